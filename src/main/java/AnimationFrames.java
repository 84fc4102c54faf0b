/*
 * Loads a fixed set of 14 frame images when built and keeps them alongside a frame position and a
 * 240 by 320 screen size. The constructor's second argument is ignored.
 */
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class AnimationFrames {
    GameCanvas canvas = null;

    public AnimationFrames(GameCanvas canvas, int unused) {
        this.useAltSet = 0;
        this.canvas = canvas;
        // Index N loads from /j/jN.png when useAltSet is 0, or from /jx/jN.png when it is 1; for
        // example, index 3 in the first set gives /j/j3.png.
        this.frames = new Image[14];
        if (this.useAltSet == 0)
            for (int index = 0; index < this.frames.length; index++) {
                this.frames[index] = AnimationFrames.loadImage(new StringBuffer("/j/j").append(index).append(".png").toString());
            }
        if (this.useAltSet == 1)
            for (int index = 0; index < this.frames.length; index++) {
                this.frames[index] = AnimationFrames.loadImage(new StringBuffer("/jx/j").append(index).append(".png").toString());
            }
        this.frameX = 0;
        this.frameY = 0;
        this.screenWidth = 240;
        this.screenHeight = 320;
    }

    Image[] frames = null;
    int frameX = 0;
    int frameY = 0;
    int screenWidth = 0;
    int screenHeight = 0;
    int useAltSet = 0;

    /**
     * When the image cannot be created, this prints the path and returns null instead of throwing,
     * so entries of frames may be null and must be checked before drawing.
     */
    private static Image loadImage(String path) {
        Image image = null;
        try {
            image = Image.createImage(path);
        } catch (IOException exception) {
            System.out.println(new StringBuffer("createImage is failed!").append(path).toString());
        }
        return image;
    }

}
