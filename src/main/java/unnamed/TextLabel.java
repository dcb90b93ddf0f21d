/*
 * A GlyphText over one fixed font image, placed at the given point; toGlyph tells it which glyph
 * each character uses.
 */
package unnamed;

public final class TextLabel extends GlyphText
{
    public TextLabel(String text, int posX, int posY)
    {
        super("/game/graphic/font/normal.png", 10, 12, 20, text);
        this.setPosition(posX, posY);
    }
    
    /**
     * Letters map case-insensitively to 0..25, then . , ! ? to 26..29 and digits to 30..39 (for
     * example, '7' gives 37). Anything else maps to 40.
     */
    public final int toGlyph(char value)
    {
        if(value >= 'a' && value <= 'z') // a-z
        {
            // Example: 'c' and 'C' both give 2.
            return value - 'a';
        }
        else if(value >= 'A' && value <= 'Z') // A-Z
        {
            return value - 'A';
        }
        else if(value >= '0' && value <= '9') // 0-9
        {
            return value - '0' + 30;
        }
        else if(value == '.') // dot
        {
            return 26;
        }
        else if(value == ',') // comma
        {
            return 27;
        }
        else if(value == '!') // exclamation
        {
            return 28;
        }
        else if(value == '?') // question
        {
            return 29;
        }
        else // Any other character
        {
            // Spaces land here too, so every unlisted character shares glyph 40.
            return 40;
        }
    }
}
