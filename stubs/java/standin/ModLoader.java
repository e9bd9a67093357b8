// Stand-in for Forge's mod loader: finds the mod through META-INF/mods.toml and its annotations, then loads it in Forge's order.
package standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public final class ModLoader {
    public static String modId;
    public static String displayName;
    public static Object mod;
    /** The config file read at load, or null when there was none and the defaults stand. */
    public static Path configFile;

    private ModLoader() {
    }

    /** Loads the mod once; later calls find it loaded. */
    public static synchronized Object load() throws Exception {
        if (mod != null) {
            return mod;
        }
        URL modsToml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        Config info = new TomlParser().parse(new InputStreamReader(modsToml.openStream(), StandardCharsets.UTF_8));
        // Only the first mods entry is read, unlike Forge, which loads every mod a mods.toml
        // lists.
        Config modInfo = info.<List<Config>>get("mods").get(0);
        modId = modInfo.get("modId");
        displayName = modInfo.get("displayName");

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Class<?> modClass = null;
        for (Class<?> type : scan(Paths.get(modsToml.toURI()).getParent().getParent())) {
            Mod annotation = type.getAnnotation(Mod.class);
            if (annotation != null && annotation.value().equals(modId)) {
                modClass = type;
            }
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        if (modClass == null) {
            throw new IllegalStateException("No @Mod(\"" + modId + "\") class beside META-INF/mods.toml");
        }
        mod = modClass.getDeclaredConstructor().newInstance();

        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
        Path file = Paths.get("config", modId + "-common.toml");
        if (Files.exists(file)) {
            loadConfig(file);
        }
        modBus.post(new FMLCommonSetupEvent());
        // Client setup is always posted here, whereas Forge fires it only on the physical client.
        modBus.post(new FMLClientSetupEvent());
        return mod;
    }

    /** Loads the mod's COMMON config from a TOML file. */
    public static void loadConfig(Path file) {
        ModLoadingContext.get().configs.get(ModConfig.Type.COMMON).load(new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR));
        configFile = file;
    }

    private static List<Class<?>> scan(Path root) throws Exception {
        try (Stream<Path> files = Files.walk(root)) {
            List<String> names = files.map(root::relativize).map(Path::toString)
                    .filter(name -> name.endsWith(".class") && !name.contains("-"))
                    .map(name -> name.substring(0, name.length() - 6).replace(root.getFileSystem().getSeparator(), "."))
                    .collect(Collectors.toList());
            List<Class<?>> classes = new ArrayList<>();
            for (String name : names) {
                classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
            }
            return classes;
        }
    }
}
