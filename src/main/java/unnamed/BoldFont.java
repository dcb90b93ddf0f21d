/*
 * Text drawn from a bold glyph image. Letters map case-insensitively to glyphs 0..25 and every
 * other character to glyph 27, so 'c' and 'C' both give 2.
 */
package unnamed;

public final class BoldFont extends GlyphText
{
    public BoldFont(String text, int posX, int posY)
    {
        super("/game/graphic/font/bold.png", 16, 20, 50, text);
        this.setPosition(posX, posY);
    }
    
    public final int toGlyph(char value)
    {
        if(value >= 'a' && value <= 'z') // a-z
        {
            return value - 'a';
        }
        else if(value >= 'A' && value <= 'Z') // A-Z
        {
            return value - 'A';
        }
        else // Any other character
        {
            return 27;
        }
    }
}
