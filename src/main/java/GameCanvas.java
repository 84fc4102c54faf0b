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

    iApp app = null;
    Unit[] units = null;
    Unit cursor = null;
    private volatile Thread loop = null;

    /**
     * Loads the frames: 0 and 1 are the cursor's, 2 to 13 the units', two frames an action.
     */
    public GameCanvas(iApp app) {
        this.app = app;
        // The map and Unit's bounds take the whole 240x320 screen.
        this.setFullScreenMode(true);
        GameCanvas.frameImages = new AnimationFrames(this, 0).frames;
        Image[] unitFrames = new Image[12];
        System.arraycopy(GameCanvas.frameImages, 2, unitFrames, 0, unitFrames.length);
        UnitView source = new UnitView(unitFrames, 2);
        this.units = new Unit[GameCanvas.UNIT_TYPES.length];
        for (int index = 0; index < this.units.length; index++) {
            this.units[index] = new Unit(GameCanvas.UNIT_TYPES[index], source);
            this.units[index].setOffset((2 + index % 3 * 5) * GameCanvas.tileSize, (4 + index / 3 * 5) * GameCanvas.tileSize);
        }
        this.cursor = new Unit(0);
    }

    /**
     * The game loop: runs until hideNotify stops it or another loop takes its place.
     */
    public void run() {
        while (this.loop == Thread.currentThread()) {
            GameCanvas.frameCounter++;
            for (int index = 0; index < this.units.length; index++) {
                this.units[index].update();
            }
            this.repaint();
            try {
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

    protected void keyPressed(int keyCode) {
        this.showNotify();
    }

    protected void paint(Graphics graphics) {
        graphics.setColor(0x000000);
        graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
        for (int index = 0; index < this.units.length; index++) {
            this.units[index].draw(graphics, 0, 0);
        }
        this.cursor.draw(graphics, 0, 0);
    }
}
