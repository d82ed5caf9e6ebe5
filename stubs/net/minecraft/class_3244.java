// Stand-in for the game's connection: the list of the packets sent.
package net.minecraft;

public class class_3244 extends java.util.ArrayList<Object> {
    public void method_14364(Object packet) { add(packet); }
}
