/*
 * Starts the iApp MIDlet in MicroEmulator's headless phone, waits for its GameCanvas to become
 * current, then drives it through the emulator's display access as key presses from a player
 * would. All tests share one MIDlet and one canvas in static fields, so the cursor position, open
 * menu and loop state carry over from test to test. Each helper sleeps after acting, because keys
 * are handled on the emulator's event thread and the game loop ticks on its own thread.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs iApp in MicroEmulator's headless phone and drives it as a player would.
 */
public class GameTest {
    static MIDlet midlet = null;
    static GameCanvas canvas = null;

    @BeforeClass
    public static void startMidlet() throws Exception {
        // Returns before the canvas is shown, so the loop below polls for it.
        Headless.main(new String[]{"--usesystemclassloader", "iApp"});
        // Polls at most 100 times, 100 ms apart, which gives about ten seconds.
        for (int wait = 0; wait < 100 && GameTest.canvas == null; wait++) {
            Thread.sleep(100);
            GameTest.midlet = MIDletBridge.getCurrentMIDlet();
            // Another screen may be current first; only a GameCanvas ends the wait.
            if (GameTest.midlet != null && Display.getDisplay(GameTest.midlet).getCurrent() instanceof GameCanvas) {
                GameTest.canvas = (GameCanvas) Display.getDisplay(GameTest.midlet).getCurrent();
            }
        }
        assertNotNull("the GameCanvas is current", GameTest.canvas);
    }

    static MIDletAccess access() {
        return MIDletBridge.getMIDletAccess(GameTest.midlet);
    }

    /**
     * Presses the key of a game action on the phone and gives the event thread time to take it.
     */
    static void press(int gameAction) throws InterruptedException {
        // Going through the display access, rather than calling the canvas, makes the key arrive
        // like real input. getKeyCode maps the game action to this phone's key code.
        GameTest.access().getDisplayAccess().keyPressed(GameTest.canvas.getKeyCode(gameAction));
        Thread.sleep(200);
    }

    /**
     * Moves the map cursor with the arrow keys to the tile at x and y.
     */
    static void moveCursorTo(int x, int y) throws InterruptedException {
        Unit cursor = GameTest.canvas.cursor;
        // Of each pair of loops only one presses keys, because the other computes a negative
        // count. For example, with the cursor at x 48 and a target of 16, (48 - 16) / 16 gives two
        // LEFT presses, and the RIGHT loop gets -2.
        for (int step = (cursor.offsetX - x) / GameCanvas.tileSize; step > 0; step--) {
            GameTest.press(Canvas.LEFT);
        }
        for (int step = (x - cursor.offsetX) / GameCanvas.tileSize; step > 0; step--) {
            GameTest.press(Canvas.RIGHT);
        }
        for (int step = (cursor.offsetY - y) / GameCanvas.tileSize; step > 0; step--) {
            GameTest.press(Canvas.UP);
        }
        for (int step = (y - cursor.offsetY) / GameCanvas.tileSize; step > 0; step--) {
            GameTest.press(Canvas.DOWN);
        }
        // Fails if a bound stopped the cursor or if the target lies off the tile grid.
        assertEquals(x, cursor.offsetX);
        assertEquals(y, cursor.offsetY);
    }

    static boolean running() throws InterruptedException {
        int counter = GameCanvas.frameCounter;
        // 350 ms spans about three of the loop's 100 ms ticks, so a live loop must change the
        // counter.
        Thread.sleep(350);
        return GameCanvas.frameCounter != counter;
    }

    @Test
    public void startRunsTheLoopOverTheUnits() throws Exception {
        // Two cursor frames plus twelve unit frames.
        assertEquals(14, GameCanvas.frameImages.length);
        for (int index = 0; index < GameCanvas.frameImages.length; index++) {
            assertNotNull("frame " + index, GameCanvas.frameImages[index]);
        }
        assertEquals(40, GameCanvas.frameImages[0].getWidth());
        Unit unit = GameTest.canvas.units[0];
        int frame = unit.view.frame;
        assertTrue(GameTest.running());
        // Each unit must hold its own view; otherwise all units would share one frame.
        assertNotSame(unit.view, GameTest.canvas.units[1].view);
        int changes = 0;
        for (int tick = 0; tick < 5; tick++) {
            Thread.sleep(100);
            if (unit.view.frame != frame) {
                changes++;
                frame = unit.view.frame;
            }
        }
        assertTrue("the units' frames change", changes > 0);
    }

    @Test
    public void pauseStopsTheLoopAndAKeyResumesIt() throws Exception {
        // After a pause the loop must stand still; it is started again below only by a key press,
        // because keyPressed calls showNotify.
        GameTest.access().pauseApp();
        Thread.sleep(200);
        assertFalse("paused", GameTest.running());
        GameTest.access().startApp();
        Thread.sleep(300);
        // GAME_A matches no branch in keyPressed, so this press only resumes the loop and
        // repaints.
        GameTest.press(Canvas.GAME_A);
        assertSame(GameTest.canvas, Display.getDisplay(GameTest.midlet).getCurrent());
        assertTrue("resumed", GameTest.running());
    }

    @Test
    public void arrowsMoveTheCursorATile() throws Exception {
        // At the top edge UP leaves the cursor where it is.
        GameTest.moveCursorTo(0, 0);
        GameTest.press(Canvas.UP);
        assertEquals(0, GameTest.canvas.cursor.offsetY);
        GameTest.press(Canvas.RIGHT);
        assertEquals(GameCanvas.tileSize, GameTest.canvas.cursor.offsetX);
        GameTest.press(Canvas.DOWN);
        assertEquals(GameCanvas.tileSize, GameTest.canvas.cursor.offsetY);
    }

    @Test
    public void fireOnAUnitGivesItTheChosenCommand() throws Exception {
        Unit unit = GameTest.canvas.units[0];
        // Unit 0 sits at tile (2, 4), which is pixel (32, 64).
        GameTest.moveCursorTo(unit.offsetX, unit.offsetY);
        GameTest.press(Canvas.FIRE);
        assertSame(unit, GameTest.canvas.menuUnit);
        // From 0, UP wraps to (0 + 6 - 1) % 6 = 5. The two DOWN presses then go 5 to 0 to 1, so
        // FIRE gives the unit action 1.
        GameTest.press(Canvas.UP);
        assertEquals("the highlight wraps", 5, GameTest.canvas.menuIndex);
        GameTest.press(Canvas.DOWN);
        GameTest.press(Canvas.DOWN);
        GameTest.press(Canvas.FIRE);
        assertNull(GameTest.canvas.menuUnit);
        assertEquals(1, unit.actionIndex);
        assertEquals(1, unit.view.action);
        // The cursor moves to x 48. The units stand at x 32, 112 and 192, so this tile is empty.
        GameTest.press(Canvas.RIGHT);
        GameTest.press(Canvas.FIRE);
        assertNull("no menu on an empty tile", GameTest.canvas.menuUnit);
    }
}
