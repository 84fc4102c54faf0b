/*
 * Starts the game as a MIDlet: the constructor builds one GameCanvas, startApp shows it, pauseApp
 * forwards to hideNotify and destroyApp ends the app.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class iApp extends MIDlet {
    private static GameCanvas canvas;

    public iApp() {
        Display.getDisplay(this);
        canvas = new GameCanvas(this);
    }

    protected void pauseApp() {
        canvas.hideNotify();
    }

    protected void startApp() {
        Display.getDisplay(this).setCurrent(canvas);
    }

    protected void destroyApp(boolean unconditional) {
        this.notifyDestroyed();
    }
}
