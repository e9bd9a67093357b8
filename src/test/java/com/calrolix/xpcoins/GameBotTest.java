/*
 * Spawns gamebots through the registered type and checks their attribute values, goal priorities,
 * experience dropped on a kill, biome spawn entries and renderer. It also checks the config
 * options that change hearts, goals and spawning. Attribute changes need FMLCommonSetupEvent
 * posted again, because XPCoins fills the global attribute table only in that event. Spawn
 * entries, by contrast, read the config each time a BiomeLoadingEvent is posted.
 */
package com.calrolix.xpcoins;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.calrolix.xpcoins.entities.GameBotEntity;
import com.calrolix.xpcoins.init.ModEntityTypes;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class GameBotTest {

    @AfterEach
    void defaults() throws Exception {
        Play.config("");
        // Posted after the config line so the attribute table is rebuilt from it, rather than
        // keeping the 7-heart value set in another test.
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
    }

    @Test
    void aSpawnedGamebotHasItsAttributesAndGoalsAndGivesTwoToFiveExperienceToItsKiller() throws Exception {
        Play play = Play.start();
        GameBotEntity bot = spawn(play);
        assertEquals(8.0D, bot.func_233637_b_(Attributes.field_233818_a_));
        assertEquals(0.2D, bot.func_233637_b_(Attributes.field_233821_d_), 1.0E-6D);
        assertEquals(4.0D, bot.func_233637_b_(Attributes.field_233826_i_));
        // Keys are the priorities the goals were added with; nothing sits at 2 or 3.
        assertEquals("{0=SwimGoal, 1=PanicGoal, 4=TemptGoal, 5=AvoidPlayerGoal, 6=LookAtGoal, 7=LookRandomlyGoal}", goals(bot));

        Set<Integer> experience = new HashSet<>();
        // 200 kills give each amount from 2 to 5 many chances to appear in the set.
        for (int i = 0; i < 200; i++) {
            spawn(play).func_70097_a(DamageSource.func_76365_a(play.player), Float.MAX_VALUE);
        }
        play.world.entities.stream().filter(entity -> entity instanceof ExperienceOrbEntity)
                .forEach(orb -> experience.add(((ExperienceOrbEntity) orb).field_70530_e));
        assertEquals("[2, 3, 4, 5]", experience.toString());
    }

    @Test
    void theConfigSetsItsHeartsAndSwitchesOffTemptingAndRunning() throws Exception {
        Play.config("[\"Gamebot Behaviors\"]\n\"Gamebot's Max Hearts\" = 7\n\"Gamebot Runs from Players\" = false\n"
                + "\"Gamebot is Tempted with XP Coins\" = false\n");
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        GameBotEntity bot = spawn(Play.start());
        // 7 hearts give 14.0, two per heart, where the default gives 8.0.
        assertEquals(14.0D, bot.func_233637_b_(Attributes.field_233818_a_));
        // With tempting and running switched off, the goals at priorities 4 and 5 are left out.
        assertEquals("{0=SwimGoal, 1=PanicGoal, 6=LookAtGoal, 7=LookRandomlyGoal}", goals(bot));
    }

    @Test
    void gamebotsSpawnAsMonstersInTheNetherAndEndAsCreaturesElsewhereButNotInOceans() throws Exception {
        Play.start();
        for (Biome.Category category : Biome.Category.values()) {
            // Oceans get no entry; nether and end biomes list the gamebot as MONSTER and every
            // other category as CREATURE, each at weight 12.
            String expected = category == Biome.Category.OCEAN ? "{}"
                    : "{" + (category == Biome.Category.NETHER || category == Biome.Category.THEEND ? "MONSTER" : "CREATURE") + "=[xpcoins:gamebot*(1-1):12]}";
            assertEquals(expected, spawns(category), category.toString());
        }
    }

    @Test
    void theConfigSetsSpawnWeightsAndSwitchesSpawningOff() throws Exception {
        Play.start();
        // Set after Play.start without posting setup again, which shows the weights are read from
        // the config on each biome load.
        Play.config("[\"Gamebot Spawning\"]\n\"Nether Spawning Enabled\" = false\n\"End Spawn Weight\" = 40\n\"Overworld Spawn Weight\" = 3\n");
        assertEquals("{}", spawns(Biome.Category.NETHER));
        assertEquals("{MONSTER=[xpcoins:gamebot*(1-1):40]}", spawns(Biome.Category.THEEND));
        assertEquals("{CREATURE=[xpcoins:gamebot*(1-1):3]}", spawns(Biome.Category.FOREST));
        Play.config("[\"Gamebot Spawning\"]\n\"Overworld Spawning Enabled\" = false\n\"End Spawning Enabled\" = false\n");
        assertEquals("{}", spawns(Biome.Category.PLAINS));
        assertEquals("{}", spawns(Biome.Category.THEEND));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void theRegisteredRendererDrawsTheFiveModelPartsWithTheGamebotTexture() throws Exception {
        Play play = Play.start();
        // Builds a renderer from the factory registered for the gamebot type, which
        // XPCoins.doClientStuff supplies as GameBotRenderer::new.
        MobRenderer renderer = (MobRenderer) RenderingRegistry.entityRenderers.get(ModEntityTypes.GAMEBOT.get()).createRenderFor(new EntityRendererManager());
        GameBotEntity bot = spawn(play);
        ResourceLocation texture = renderer.func_110775_a(bot);
        // Loads the renderer's texture from the assets folder on the class path; it must be 32 by
        // 32.
        BufferedImage image = ImageIO.read(getClass().getClassLoader().getResourceAsStream("assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()));
        assertEquals("32 x 32", image.getWidth() + " x " + image.getHeight());
        // Reset so the count holds only the boxes drawn by the render call below.
        ModelRenderer.boxesDrawn = 0;
        renderer.func_225623_a_(bot, 0.0F, 1.0F, null, null, 0);
        assertEquals(10, ModelRenderer.boxesDrawn);
    }

    private static GameBotEntity spawn(Play play) {
        return ModEntityTypes.GAMEBOT.get().func_200721_a(play.world);
    }

    private static String goals(GameBotEntity bot) {
        List<String> goals = new ArrayList<>();
        // Records each goal as priority=class name in the map's iteration order, then swaps the
        // list brackets for braces.
        bot.field_70714_bg.goals.forEach((goal, priority) -> goals.add(priority + "=" + goal.getClass().getSimpleName()));
        return goals.toString().replace('[', '{').replace(']', '}');
    }

    private static String spawns(Biome.Category category) {
        MobSpawnInfoBuilder spawns = new MobSpawnInfoBuilder();
        // A fresh builder per call keeps categories apart; only classifications that gained
        // entries are kept, in enum order through the TreeMap.
        MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(category, spawns));
        TreeMap<EntityClassification, Object> added = new TreeMap<>();
        for (EntityClassification classification : EntityClassification.values()) {
            if (!spawns.getSpawner(classification).isEmpty()) {
                added.put(classification, spawns.getSpawner(classification));
            }
        }
        return added.toString();
    }
}
