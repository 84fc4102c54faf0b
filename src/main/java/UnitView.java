import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A unit's animation: a run of frameCount frames for each action, drawn at the view's position.
 */
public final class UnitView {
    Image[] frames = null;
    int frameCount = 0;
    int positionX = 0;
    int positionY = 0;
    int action = 0;
    int frame = 0;

    /**
     * The shared source view. Action a is shown by frames[a * frameCount] to
     * frames[a * frameCount + frameCount - 1].
     */
    public UnitView(Image[] frames, int frameCount) {
        this.frames = frames;
        this.frameCount = frameCount;
    }

    /**
     * A view of its own over the source's frames, so that its action and frame leave the source
     * alone.
     */
    public UnitView(UnitView source) {
        // The frames array is shared, not copied, and action and frame start at 0.
        this(source.frames, source.frameCount);
    }

    public void setPosition(int x, int y) {
        this.positionX = x;
        this.positionY = y;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setFrame(int frame) {
        this.frame = frame;
    }

    /**
     * Shows the next frame of the current action, back to 0 after its last.
     */
    public void update() {
        this.frame++;
        // With frameCount 2 the frame goes 0, 1, 0 and so on.
        if (this.frame >= this.frameCount) {
            this.frame = 0;
        }
    }

    /**
     * Draws the current frame at x and y plus the view's position. A frame that could not be
     * loaded (null) is skipped.
     */
    public void draw(Graphics graphics, int x, int y) {
        // Action a and frame f map to index a * frameCount + f; action 2, frame 1 with two frames
        // gives 5. The action must be below frames.length / frameCount.
        Image image = this.frames[this.action * this.frameCount + this.frame];
        if (image != null) {
            // In MIDP an anchor of 0 means top-left.
            graphics.drawImage(image, x + this.positionX, y + this.positionY, 0);
        }
    }
}
