/*
 * Combines a horizontal strip of BaseSprite items with static helpers. The strip's items are sized
 * once at construction and painted left to right inside a clip rectangle. The helpers cover
 * integer math, centre-based proximity tests, string splitting and joining, preset window shapes
 * and music playback. The constructor sets each item's width and height, while draw only positions
 * and paints them and restores the caller's clip afterwards.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class GameUtils
{
    private int posX;
    private int posY;
    private int width;
    private int height;
    /**
     * Stores the caller's array itself; getItems returns this same array.
     */
    private BaseSprite[] items;
    
    public GameUtils(int width, BaseSprite[] items)
    {
        this.width = width;
        this.items = items;
        
        int maxHeight = 0;
        
        /* Auto Width Calculation */
        for(int i = 0; i < this.items.length; i++)
        {
            // A max value in 1..100 is taken as a percentage of the strip width, so width 200 and
            // max value 25 give a 50-pixel item; other items keep their width.
            if(this.items[i].getMaxValue() > 0 && this.items[i].getMaxValue() <= 100)
            {
                this.items[i].setSize(this.width * this.items[i].getMaxValue() / 100, -1);
            }
            // The strip takes the height of its tallest item.
            if(this.items[i].getHeight() > maxHeight)
            {
                maxHeight = this.items[i].getHeight();
            }
        }
        
        // layout then gives every item that height; if no item is taller than 0, this.height stays
        // at its default 0.
        this.layout(this.width, maxHeight);
    }

    public final int getX()
    {
        return this.posX;
    }
    
    public final int getY()
    {
        return this.posY;
    }
    
    public final int getWidth()
    {
        return this.width;
    }
    
    public final int getHeight()
    {
        return this.height;
    }
    
    /**
     * Updates only positive dimensions, then passes the height to each item with -1 as the width.
     */
    private void layout(int width, int height)
    {
        if(width > 0)
        {
            this.width = width;
        }
        if(height > 0)
        {
            this.height = height;
        }
        for(int i = 0; i < this.items.length; i++)
        {
            this.items[i].setSize(-1, this.height);
        }
    }

    public final void setPosition(int x, int y)
    {
        this.posX = x;
        this.posY = y;
    }

    public final BaseSprite[] getItems()
    {
        return this.items;
    }
    
    public final void draw(Graphics g)
    {
        int originalX = g.getClipX();
        int originalY = g.getClipY();
        int originalWidth = g.getClipWidth();
        int originalHeight = g.getClipHeight();
        
        /* Set Clip Range */
        g.clipRect(this.posX, this.posY, this.width + 1, this.height + 1);
        
        // The clip is first narrowed to the strip plus one pixel, intersected with the caller's
        // clip, so items are cut at its edge; each item is then placed right after the previous
        // one's width.
        int x = this.posX;
        
        for(int i = 0; i < this.items.length; i++)
        {
            this.items[i].setPosition(x, this.posY);
            this.items[i].paint(g);
            x += this.items[i].getWidth();
        }
        
        /* Return Original Clip Range */
        g.setClip(originalX, originalY, originalWidth, originalHeight);
    }
    
    public static int max(int a, int b)
    {
        if(a > b)
        {
            return a;
        }
        else
        {
            return b;
        }
    }
    
    public static int min(int a, int b)
    {
        if(a < b)
        {
            return a;
        }
        else
        {
            return b;
        }
    }
    
    /**
     * Zero returns 0; Integer.MIN_VALUE returns itself because its negation overflows.
     */
    public static int abs(int a)
    {
        if(a > 0)
        {
            return a;
        }
        else
        {
            return -a;
        }
    }
    
    /**
     * Takes both x values first, then both y values, unlike the usual point order.
     */
    public static double distance(int x1, int x2, int y1, int y2)
    {
        return Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }
    
    /**
     * BOX uses the rectangle test. ROUND compares the distance between the two centres
     * with the average of the width and height thresholds. For example, two 50x50 components with
     * buffer 10 give ((50-10)+(50-10))/2 = 40. Any other mode gives false.
     */
    public static boolean isNearByMode(Frame comp1, Frame comp2, int spriteBuffer, Mode mode)
    {
        /* Collision Detection Box */
        if(mode == Mode.BOX)
        {
            return isNear(comp1, comp2, spriteBuffer);
        }
        /* Collision Detection Round */
        else if(mode == Mode.ROUND)
        {
            int x1 = comp1.getCenterX();
            int y1 = comp1.getCenterY();
            int x2 = comp2.getCenterX();
            int y2 = comp2.getCenterY();
            int dis = (((comp1.size.width + comp2.size.width) / 2 - spriteBuffer) + (comp1.size.height + comp2.size.height) / 2 - spriteBuffer) / 2;
            if (GameUtils.distance(x1, x2, y1, y2) <= dis)
            {
                return true;
            }
            return false;
        }
        return false;
    }
    
    /**
     * Rectangle test on centres: two 50-wide, 50-high items with buffer 10 count as near when
     * their centres are at most 40 apart on each axis.
     */
    public static boolean isNear(Frame comp1, Frame comp2, int spriteBuffer)
    {
        int x1 = comp1.getCenterX();
        int y1 = comp1.getCenterY();
        int x2 = comp2.getCenterX();
        int y2 = comp2.getCenterY();
        int w = ((comp1.size.width + comp2.size.width) / 2 - spriteBuffer);
        int h = ((comp1.size.height + comp2.size.height) / 2 - spriteBuffer);
        
        if(GameUtils.abs(x1 - x2) <= w && GameUtils.abs(y1 - y2) <= h)
        {
            return true;
        }
        return false;
    }
    
    /**
     * Splits on every occurrence: split("a,,b", ",") gives a, an empty string and b. Text without
     * the separator gives a one-element array, and a trailing separator adds a trailing empty
     * element.
     */
    public static String[] split(String original, String separator)
    {
        String origin = original;
        int index = origin.indexOf(separator);
        Vector nodes = new Vector();
        
        while (index >= 0)
        {
            String node = origin.substring(0, index);
            nodes.addElement(node);
            origin = origin.substring(index + separator.length());
            index = origin.indexOf(separator);
        }
        nodes.addElement(origin);
        
        return toArray(nodes);
    }
    
    /**
     * An empty vector gives a zero-length array; every element must be a String or the cast fails.
     */
    public static String[] toArray(Vector values)
    {
        String[] nodes = new String[0];
        
        if (values.size() > 0)
        {
            nodes = new String[values.size()];
            for (int i = 0; i < values.size(); i++)
            {
                nodes[i] = (String)values.elementAt(i);
            }
            
            return nodes;
        }
        else
        {
            return nodes;
        }
    }
    
    /**
     * Places the separator only between values, so {a, b} with - gives a-b; an empty array gives a
     * string with no characters.
     */
    public static String join(String[] values, String separator)
    {
        String result = "";
        
        for(int i = 0; i < values.length; i++)
        {
            result += values[i];
            if(i < values.length - 1)
            {
                result += separator;
            }
        }
        
        return result;
    }
    
    /**
     * Removes every newline character, then every carriage return, so CRLF pairs vanish as well.
     */
    public static String stripLineBreaks(String src)
    {
        String s = join(split(src, "\n"), "");
        
        return join(split(s, "\r"), "");
    }
    
    /**
     * Builds a new background image with the default palette on each call.
     */
    public static IconComponent createBackground()
    {
        IconComponent bg = new IconComponent("/game/graphic/bg.png");
        bg.palette = Palette.DEFAULT;
        
        return bg;
    }
    
    /**
     * Screen-sized shape placed at the screen's half-width and half-height, with fill and border
     * in the same colour and border width 0.
     */
    public static BorderedShape createWindow()
    {
        BorderedShape window = new BorderedShape(Game.halfWidth, Game.halfHeight, Game.screenWidth, Game.screenHeight);
        window.setFill(0x00E1F3FE, true);
        window.setBorder(0x00E1F3FE, 0);
        
        return window;
    }
    
    /**
     * Screen size reduced by the given amounts, with 50x50 corners and a 4-wide border.
     */
    public static BorderedShape createSmallWindow(int minusWidth, int minusHeight)
    {
        BorderedShape window = new BorderedShape(Game.halfWidth, Game.halfHeight, Game.screenWidth - minusWidth, Game.screenHeight - minusHeight);
        window.setCornerSize(50, 50);
        window.setFill(0x00AB5815, true);
        window.setBorder(0, 4, Spacing.DEFAULT);
        
        return window;
    }
    
    /**
     * A 60x60 shape holding a circle of radius 30 spanning 0 to 360, so the circle fills the box.
     */
    public static BorderedShape createPopup(int posX, int posY)
    {
        BorderedShape window = new BorderedShape(posX, posY, 60, 60);
        window.setFill(0x00FFFFFF, true);
        window.setBorder(0x0000, 0);
        window.setCircle(30, 0, 360);
        
        return window;
    }
    
    /**
     * Stops current music, starts the main theme looping, then clears the music queue.
     */
    public static void playMainMusic()
    {
        Game.stopMusic();
        Game.playMusic("/game/sound/main.mid", MediaType.MIDI, PlayMode.LOOP);
        
        Game.clearMusicQueue();
    }

    /**
     * Unlike the Once variants, these stop current music before playing and leave the queue alone.
     */
    public static void playJoinMusic()
    {
        Game.stopMusic();
        Game.playMusic("/game/sound/join.mid", MediaType.MIDI, PlayMode.ONCE);
    }
    
    /**
     * Plays without stopping current music, then clears the queue; Board uses this after merges.
     */
    public static void playJoinMusicOnce()
    {
        Game.playMusic("/game/sound/join.mid", MediaType.MIDI, PlayMode.ONCE);
        
        Game.clearMusicQueue();
    }
    
    public static void playWinMusic()
    {
        Game.stopMusic();
        Game.playMusic("/game/sound/win.mid", MediaType.MIDI, PlayMode.ONCE);
    }
    
    public static void playLoseMusic()
    {
        Game.stopMusic();
        Game.playMusic("/game/sound/lose.mid", MediaType.MIDI, PlayMode.ONCE);
    }
    
    public static void playWinMusicOnce()
    {
        Game.playMusic("/game/sound/win.mid", MediaType.MIDI, PlayMode.ONCE);
        
        Game.clearMusicQueue();
    }
    
    public static void playLoseMusicOnce()
    {
        Game.playMusic("/game/sound/lose.mid", MediaType.MIDI, PlayMode.ONCE);
        
        Game.clearMusicQueue();
    }
}
