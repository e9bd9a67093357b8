package com.calrolix.xpcoins.items.gameutilities;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;

public class Fortune {

    protected final String fortuneName;
    protected final ItemStack fortuneItem;
    protected final int rarity;

    protected final Effect effects;



    public Fortune(String fortune, ItemStack itemIn, Effect effects, int rarity) {
        this.fortuneName = fortune;
        this.fortuneItem = itemIn;

        // Rarity is capped at 5 from above only, e.g. 7 becomes 5; values of 5 or less, negatives
        // included, are kept as given.
        if (rarity > 5) {
            this.rarity = 5;
        } else {
            this.rarity = rarity;
        }

        this.effects = effects;
    }

    /**
     * Returns the String value of the name of this Fortune
     * @return String of Fortune name
     */
    public String getFortune() {
        return fortuneName;
    }

    /**
     * Returns the Item of this Fortune
     * @return Fortune Item
     */
    public ItemStack getItem() {
        // Returns the stored stack itself, so changes made by a caller affect this fortune.
        return this.fortuneItem;
    }

    public Effect getEffects() {
        return this.effects;
    }

    public int getRarity() {return rarity;}

}
