// Stand-in for Minecraft's ITextComponent: a chat or tooltip line.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();
}
