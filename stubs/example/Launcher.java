// Example: does the mod loader's part, as the Mixin library's service, and the game's, and no more.
package example;

import static java.lang.invoke.MethodHandles.*;

import com.google.gson.*;

import java.io.*;
import java.util.*;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class Launcher extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    public static void main(String[] args) throws Exception {
        MixinBootstrap.init();
        Launcher service = (Launcher) MixinService.getService();
        JsonObject mod = new JsonParser().parse(new InputStreamReader(service.getResourceAsStream("fabric.mod.json")))
                .getAsJsonObject();
        mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        // The mixin's target is transformed and defined before anything loads it.
        String player = "net.minecraft.class_1657";
        // Only this one class passes through the transformer, unlike the loader, which transforms
        // each class as its class loader loads it.
        byte[] bytes = service.getResourceAsStream(player.replace('.', '/') + ".class").readAllBytes();
        privateLookupIn(class_1937.class, lookup()).defineClass(service.getInternal(IMixinTransformerFactory.class)
                .createTransformer().transformClassBytes(player, player, bytes));
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (String time : args) {
            class_3222 sleeper = new class_3222(new class_1937(false, Long.parseLong(time)));
            System.out.println(time + ": " + sleeper.method_7269(new class_2338()));
            sleeper.field_13987.forEach(packet -> System.out.println("  sent " + packet));
        }
    }

    @Override public String getName() { return "Launcher"; }
    @Override public boolean isValid() { return true; }
    @Override public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
    @Override public IClassProvider getClassProvider() { return null; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    @Override public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    @Override public ClassNode getClassNode(String name, boolean run) throws IOException { return getClassNode(name, run, 0); }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, readerFlags);
        return node;
    }

    /**
     * Each call makes a new key, so resolving one name twice gives unequal keys, unlike the
     * loader's name-based keys.
     */
    @Override public IPropertyKey resolveKey(String name) { return new IPropertyKey() { }; }
    @Override public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    @Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    @Override public String getPropertyString(IPropertyKey key, String value) { return getProperty(key, value); }

    @Override @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T value) { return (T) properties.getOrDefault(key, value); }
}
