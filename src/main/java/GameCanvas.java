import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The game's screen. It places one unit of each type and the map cursor, and runs the game loop
 * in a thread of its own, about ten ticks a second, while it is shown.
 */
public class GameCanvas extends Canvas implements Runnable {
    static int tileSize = 16;
    static int frameCounter = 0;
    static Image[] frameImages = null;

    private static int[] UNIT_TYPES = new int[]{1, 2, 4, 10, 11, 12, 13, 14, 20};

    Unit[] units = null;
    Unit cursor = null;
    ActionLabel[] commands = null;
    /** The unit whose command menu is open, or null while no menu is open. */
    Unit menuUnit = null;
    int menuIndex = 0;
    /**
     * The loop thread reads this field on every tick, and volatile lets it see hideNotify's null
     * without delay.
     */
    private volatile Thread loop = null;

    /**
     * Loads the frames: 0 and 1 are the cursor's, 2 to 13 the units', two frames an action.
     */
    public GameCanvas(iApp app) {
        // The map and Unit's bounds take the whole 240x320 screen.
        this.setFullScreenMode(true);
        GameCanvas.frameImages = new AnimationFrames(this, 0).frames;
        Image[] unitFrames = new Image[12];
        // Frames 2 to 13 are the units' twelve, which at two frames an action give six actions,
        // one for each command index 0 to 5.
        System.arraycopy(GameCanvas.frameImages, 2, unitFrames, 0, unitFrames.length);
        UnitView source = new UnitView(unitFrames, 2);
        this.units = new Unit[GameCanvas.UNIT_TYPES.length];
        for (int index = 0; index < this.units.length; index++) {
            this.units[index] = new Unit(GameCanvas.UNIT_TYPES[index], source);
            // Units sit five tiles apart in a 3x3 grid, starting at tile (2, 4); index 4, for
            // example, lands at (7 * 16, 9 * 16) = (112, 144).
            this.units[index].setOffset((2 + index % 3 * 5) * GameCanvas.tileSize, (4 + index / 3 * 5) * GameCanvas.tileSize);
        }
        this.cursor = new Unit(0);
        this.commands = new ActionLabel[6];
        for (int index = 0; index < this.commands.length; index++) {
            this.commands[index] = new ActionLabel(index);
        }
    }

    /**
     * The game loop: runs until hideNotify stops it or another loop takes its place.
     */
    public void run() {
        // A loop ends once this field no longer names its own thread, so setting it to null stops
        // the loop within one tick.
        while (this.loop == Thread.currentThread()) {
            GameCanvas.frameCounter++;
            for (int index = 0; index < this.units.length; index++) {
                this.units[index].update();
            }
            this.repaint();
            try {
                // The 100 ms sleep sets the pace of about ten ticks a second.
                Thread.sleep(100);
            } catch (InterruptedException exception) {
                return;
            }
        }
    }

    /**
     * Starts the loop when it isn't running.
     */
    protected void showNotify() {
        if (this.loop == null) {
            this.loop = new Thread(this);
            this.loop.start();
        }
    }

    /**
     * Stops the loop, so frameCounter and the units stand still.
     */
    protected void hideNotify() {
        this.loop = null;
    }

    /**
     * Resumes a stopped loop. The arrows move the cursor a tile, and FIRE opens the command menu
     * of the unit under it; while the menu is open, UP and DOWN move its highlight and FIRE gives
     * the unit that action.
     */
    protected void keyPressed(int keyCode) {
        // A loop stopped by hideNotify, for example on a pause, starts again at the next key
        // press.
        this.showNotify();
        int action = this.getGameAction(keyCode);
        if (this.menuUnit != null) {
            if (action == Canvas.UP) {
                // Adding length - 1 instead of subtracting 1 keeps the sum non-negative, because
                // Java's % can return a negative result; from 0 it gives (0 + 5) % 6 = 5.
                this.menuIndex = (this.menuIndex + this.commands.length - 1) % this.commands.length;
            } else if (action == Canvas.DOWN) {
                this.menuIndex = (this.menuIndex + 1) % this.commands.length;
            } else if (action == Canvas.FIRE) {
                this.menuUnit.setAction(this.commands[this.menuIndex].index);
                this.menuUnit = null;
            }
        } else if (action == Canvas.FIRE) {
            // Only an exact pixel match counts, and there is no break, so if units share the tile
            // the last one in the array gets the menu.
            for (int index = 0; index < this.units.length; index++) {
                if (this.units[index].offsetX == this.cursor.offsetX && this.units[index].offsetY == this.cursor.offsetY) {
                    this.menuUnit = this.units[index];
                    this.menuIndex = 0;
                }
            }
        } else if (action == Canvas.UP) {
            // The codes follow the arrows: 0 up, 1 down, 2 left, 3 right.
            this.cursor.moveByDirection(0, 0, 0, 0, 0);
        } else if (action == Canvas.DOWN) {
            this.cursor.moveByDirection(1, 0, 0, 0, 0);
        } else if (action == Canvas.LEFT) {
            this.cursor.moveByDirection(2, 0, 0, 0, 0);
        } else if (action == Canvas.RIGHT) {
            this.cursor.moveByDirection(3, 0, 0, 0, 0);
        }
        this.repaint();
    }

    protected void paint(Graphics graphics) {
        // Clearing first stops earlier frames from showing through. Units come next, then the
        // cursor above them, then the menu on top.
        graphics.setColor(0x000000);
        graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
        for (int index = 0; index < this.units.length; index++) {
            this.units[index].draw(graphics, 0, 0);
        }
        this.cursor.draw(graphics, 0, 0);
        if (this.menuUnit != null) {
            this.paintMenu(graphics);
        }
    }

    /**
     * Draws the command menu over the map: the unit's label as the title, then the six commands
     * with the chosen one highlighted.
     */
    private void paintMenu(Graphics graphics) {
        int lineHeight = graphics.getFont().getHeight() + 2;
        int width = 100;
        int left = (this.getWidth() - width) / 2;
        // The title takes one line and each command another; with a font 14 high, lineHeight is 16
        // and the menu is 112 tall.
        int height = lineHeight * (this.commands.length + 1);
        int top = (this.getHeight() - height) / 2;
        graphics.setColor(0x203060);
        graphics.fillRect(left, top, width, height);
        graphics.setColor(0xFFFFFF);
        // drawRect covers one pixel more than fillRect, so the outline takes in the fill's right
        // and bottom edges.
        graphics.drawRect(left, top, width, height);
        graphics.drawString(this.menuUnit.label, left + width / 2, top + 1, Graphics.TOP | Graphics.HCENTER);
        for (int index = 0; index < this.commands.length; index++) {
            int lineTop = top + lineHeight * (index + 1);
            if (index == this.menuIndex) {
                graphics.setColor(0xFFCC00);
                // The highlight starts at left + 1 and is width - 1 wide, so it leaves the left
                // and right outline visible.
                graphics.fillRect(left + 1, lineTop, width - 1, lineHeight);
                graphics.setColor(0x000000);
            } else {
                graphics.setColor(0xFFFFFF);
            }
            graphics.drawString(this.commands[index].label, left + width / 2, lineTop + 1, Graphics.TOP | Graphics.HCENTER);
        }
    }
}
