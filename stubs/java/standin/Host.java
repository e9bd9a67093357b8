// Stand-in for the game that hosts the mod: loads it through the loader, puts one player in a server world, and plays typed commands.
package standin;

import com.google.common.io.ByteStreams;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

public final class Host {
    /** Any entity name that is not registered: a plain mob with the base mob attributes. */
    private static final EntityType<MobEntity> PLAIN_MOB = new EntityType<>((type, world) -> new MobEntity(type, world) {
    }, EntityClassification.CREATURE, 0.6F, 1.8F);

    private final Map<String, String> lang = new HashMap<>();
    private Map<String, Integer> summed;
    private final World world = new World(false) {
        @Override
        public boolean func_217376_c(Entity entityIn) {
            super.func_217376_c(entityIn);
            if (entityIn instanceof ExperienceOrbEntity) {
                // The orb's value goes to the player as soon as it is added, where in Minecraft
                // the orb stays in the world until the player touches it.
                int value = ((ExperienceOrbEntity) entityIn).field_70530_e;
                player.func_195068_e(value);
                show("experience orb worth " + value, " appears; you pick it up");
            } else if (entityIn instanceof ItemEntity) {
                show(((ItemEntity) entityIn).func_92059_d().func_77973_b().toString(), " drops");
            }
            return true;
        }

        @Override
        public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
            super.func_184148_a(player, x, y, z, soundIn, category, volume, pitch);
            show("sound " + soundIn, " plays");
        }
    };
    private final PlayerEntity player = new PlayerEntity(world) {
        @Override
        public void func_145747_a(ITextComponent component, UUID senderUUID) {
            super.func_145747_a(component, senderUUID);
            System.out.println("  [chat] " + component.getString().replaceAll("\u00a7.", ""));
        }
    };

    public static void main(String[] args) throws Exception {
        ModLoader.load();
        GlobalEntityTypeAttributes.put(PLAIN_MOB, MobEntity.func_233666_p_().func_233813_a_());
        Host host = new Host();
        host.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
                System.out.println("> " + line.trim());
                host.run(line.trim().split("\\s+"));
            }
        }
    }

    private void start() throws Exception {
        InputStream langFile = resource(new ResourceLocation(ModLoader.modId, "lang/en_us.json"));
        if (langFile != null) {
            String json = new String(ByteStreams.toByteArray(langFile), StandardCharsets.UTF_8);
            Matcher entry = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
            while (entry.find()) {
                lang.put(entry.group(1), entry.group(2));
            }
        }
        System.out.println("Loaded mod " + ModLoader.modId + " (" + ModLoader.displayName + ")");
        System.out.println("Items: " + ForgeRegistries.ITEMS.getValues().stream().map(item -> item.getRegistryName().toString()).collect(Collectors.joining(", ")));
        System.out.println("Entity types: " + ForgeRegistries.ENTITIES.getValues().stream().map(EntityType::toString).collect(Collectors.joining(", ")));
        for (ItemGroup group : ItemGroup.GROUPS) {
            String label = lang.getOrDefault("itemGroup." + group.func_78013_b(), group.func_78013_b());
            System.out.println("Creative tab " + label + " (icon " + group.func_78016_d().func_77973_b() + "): "
                    + ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.func_77640_w() == group).map(this::name).collect(Collectors.joining(", ")));
        }
        System.out.println(ModLoader.configFile == null ? "Config: defaults (no config/" + ModLoader.modId + "-common.toml)" : "Config: read " + ModLoader.configFile);
        System.out.println("You stand in a server world: survival, 0 XP, empty hands. Commands: give, offhand, xp, enchant, sneak, creative, use, tick, tooltip, inv, kill, spawn, biome, render");
    }

    private void run(String[] command) throws Exception {
        int xp = player.field_71067_cb;
        int level = player.field_71068_ca;
        try {
            switch (command[0]) {
                case "give":
                case "offhand":
                    Hand hand = command[0].equals("give") ? Hand.MAIN_HAND : Hand.OFF_HAND;
                    if (command[1].equals("empty")) {
                        player.func_184611_a(hand, ItemStack.field_190927_a);
                    } else {
                        Item item = ForgeRegistries.ITEMS.getValue(key(command[1]));
                        if (item == null) {
                            System.out.println("Unknown item: " + command[1]);
                            return;
                        }
                        player.func_184611_a(hand, new ItemStack(item, command.length > 2 ? Integer.parseInt(command[2]) : 1));
                    }
                    System.out.println((hand == Hand.MAIN_HAND ? "Main hand: " : "Off hand: ") + player.func_184586_b(hand));
                    break;
                case "xp":
                    int points = Integer.parseInt(command[1]);
                    player.func_82242_a(-player.field_71068_ca - 1);
                    player.func_195068_e(points);
                    break;
                case "enchant":
                    player.func_82242_a(-Integer.parseInt(command[1]));
                    break;
                case "sneak":
                    player.func_226284_e_(command[1].equals("on"));
                    break;
                case "creative":
                    player.field_71075_bZ.field_75098_d = command[1].equals("on");
                    break;
                case "use":
                    use();
                    break;
                case "tick":
                    for (int i = command.length > 1 ? Integer.parseInt(command[1]) : 1; i > 0; i--) {
                        player.func_70071_h_();
                    }
                    break;
                case "tooltip":
                    ItemStack held = player.func_184586_b(Hand.MAIN_HAND);
                    List<ITextComponent> lines = new ArrayList<>();
                    held.func_77973_b().func_77624_a(held, world, lines, null);
                    System.out.println(name(held.func_77973_b()));
                    lines.forEach(line -> System.out.println("  " + line.getString().replaceAll("\u00a7.", "")));
                    break;
                case "inv":
                    inventory();
                    break;
                case "kill":
                    kill(command[1], command.length > 2 ? Integer.parseInt(command[2]) : 1);
                    break;
                case "spawn":
                    spawn(command[1]);
                    break;
                case "biome":
                    biome(Biome.Category.valueOf(command[1].toUpperCase()));
                    break;
                case "render":
                    render(command[1]);
                    break;
                default:
                    System.out.println("Unknown command: " + command[0]);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            System.out.println("Missing argument for " + command[0]);
        } catch (IllegalArgumentException e) {
            System.out.println("Unknown name or number in: " + String.join(" ", command));
        }
        if (player.field_71067_cb != xp || player.field_71068_ca != level) {
            System.out.println("XP: " + xp + " -> " + player.field_71067_cb + ", level " + level + " -> " + player.field_71068_ca);
        }
    }

    /** Right-click as the game does it: nothing while the item cools down, then the held stack becomes the result. */
    private void use() {
        ItemStack stack = player.func_184586_b(Hand.MAIN_HAND);
        if (player.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
            System.out.println(stack.func_77973_b() + " is cooling down");
            return;
        }
        ItemStack result = stack.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND).func_188398_b();
        // Unlike Minecraft's server, this does not restore a creative player's stack to its former
        // count and damage after the use.
        player.func_184611_a(Hand.MAIN_HAND, result.func_190926_b() ? ItemStack.field_190927_a : result);
    }

    private void inventory() {
        System.out.println("Main hand: " + player.func_184586_b(Hand.MAIN_HAND) + "; off hand: " + player.func_184586_b(Hand.OFF_HAND));
        for (int i = 0; i < player.field_71071_by.field_70462_a.length; i++) {
            if (i != player.field_71071_by.field_70461_c && !player.field_71071_by.field_70462_a[i].func_190926_b()) {
                System.out.println("Slot " + i + ": " + player.field_71071_by.field_70462_a[i]);
            }
        }
        System.out.println("Experience total " + player.field_71067_cb + "; level " + player.field_71068_ca + " and "
                + Math.round(player.field_71106_cc * player.func_71050_bK()) + " points" + (player.field_71075_bZ.field_75098_d ? " (creative)" : ""));
        player.func_193076_bZ().values().forEach(effect -> System.out.println("Effect: " + effect));
    }

    private void kill(String name, int times) {
        EntityType<?> type = entityType(name);
        summed = new TreeMap<>();
        for (int i = 0; i < times; i++) {
            LivingEntity mob = (LivingEntity) (type == null ? PLAIN_MOB : type).func_200721_a(world);
            mob.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
            mob.func_70097_a(DamageSource.func_76365_a(player), Float.MAX_VALUE);
        }
        Map<String, Integer> seen = summed;
        summed = null;
        System.out.println("Killed " + times + " " + name + ": " + (seen.isEmpty() ? "nothing" : seen.entrySet().stream()
                .map(entry -> entry.getValue() + " x " + entry.getKey()).collect(Collectors.joining(", "))));
    }

    private void spawn(String name) {
        EntityType<?> type = entityType(name);
        if (type == null) {
            System.out.println("Unknown entity: " + name);
            return;
        }
        MobEntity mob = (MobEntity) type.func_200721_a(world);
        System.out.println("Spawned " + type + " (" + type.func_220339_d() + ", " + type.width + " x " + type.height + ")");
        GlobalEntityTypeAttributes.func_233835_a_((EntityType<? extends LivingEntity>) type).values().forEach((attribute, value) ->
                System.out.println("  " + attribute + " = " + mob.func_233637_b_(attribute)));
        mob.field_70714_bg.goals.forEach((goal, priority) -> System.out.println("  goal " + priority + ": " + goal.getClass().getSimpleName()));
    }

    private void biome(Biome.Category category) {
        // The lists start empty, so only what listeners add is shown; in Forge the builder starts
        // from the biome's own spawns.
        MobSpawnInfoBuilder spawns = new MobSpawnInfoBuilder();
        MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(category, spawns));
        boolean any = false;
        for (EntityClassification classification : EntityClassification.values()) {
            if (!spawns.getSpawner(classification).isEmpty()) {
                System.out.println("  " + classification + ": " + spawns.getSpawner(classification));
                any = true;
            }
        }
        if (!any) {
            System.out.println("  no spawns added");
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void render(String name) throws Exception {
        EntityType<?> type = entityType(name);
        IRenderFactory<?> factory = RenderingRegistry.entityRenderers.get(type);
        if (factory == null) {
            System.out.println("No renderer registered for " + name);
            return;
        }
        MobRenderer renderer = (MobRenderer) factory.createRenderFor(new EntityRendererManager());
        MobEntity mob = (MobEntity) type.func_200721_a(world);
        ResourceLocation texture = renderer.func_110775_a(mob);
        InputStream png = resource(texture);
        BufferedImage image = png == null ? null : ImageIO.read(png);
        System.out.println("Texture " + texture + ": " + (image == null ? "missing" : image.getWidth() + " x " + image.getHeight()));
        ModelRenderer.boxesDrawn = 0;
        renderer.func_225623_a_(mob, 0.0F, 1.0F, new MatrixStack(), new IVertexBuilder() {
        }, 15728880);
        System.out.println("Rendered " + renderer.getClass().getSimpleName() + ": " + ModelRenderer.boxesDrawn + " boxes drawn");
    }

    private void show(String what, String happened) {
        if (summed != null) {
            summed.merge(what, 1, Integer::sum);
        } else {
            System.out.println("  " + what + happened);
        }
    }

    private EntityType<?> entityType(String name) {
        return ForgeRegistries.ENTITIES.getValue(key(name));
    }

    private ResourceLocation key(String name) {
        // A name without a colon takes the mod's id here, where Minecraft's ResourceLocation would
        // take minecraft.
        return new ResourceLocation(name.contains(":") ? name : ModLoader.modId + ":" + name);
    }

    private String name(Item item) {
        ResourceLocation key = item.getRegistryName();
        // The key keeps any slash in the path, where Minecraft turns it into a dot; and with no
        // translation the game shows the key itself, not the item's toString.
        return lang.getOrDefault("item." + key.func_110624_b() + "." + key.func_110623_a(), item.toString());
    }

    private static InputStream resource(ResourceLocation location) {
        // Looks only on the classpath under assets/, where Minecraft's resource manager also
        // layers resource packs over it.
        return Host.class.getClassLoader().getResourceAsStream("assets/" + location.func_110624_b() + "/" + location.func_110623_a());
    }
}
