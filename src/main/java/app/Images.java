/*
 * Loads every image the game uses from the application's resources into static fields, all in one
 * pass when an Images object is constructed. Frame sequences are read from numbered files in their
 * own folders into arrays, and single images into separate fields, so the other screens read them
 * directly as static members. Loading runs inside one try block, so the first file that fails
 * stops the pass and every field after it stays null. resizeStrip is a separate helper that scales
 * an image's height by sampling pixels.
 */
package app;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class Images {

    //loading Images
    public static Image mainPageImage;
    public static Image backgroundImage;
    /**
     * Its size sets the back-button tap zone in GameCanvas2 and HelpCanvas.
     */
    public static Image backButtonImage;
    public static Image levelAlertImage;
    protected static Image transImage;
    protected static Image pauseTransImage;
    protected static Image shape1Image;
    protected static Image shape2Image;
    protected static Image starImage;
    protected static Image[] diamondFrames;
    protected static Image[] pauseMenuFrames;
    protected static Image[] levelCompleteFrames;
    protected static Image[] gameCompleteFrames;
    protected static Image pauseImage;
    protected static Image inventoryImage;
    protected static Image liftImage;
    protected static Image balloonImage;
    protected static Image keypadImage;
    protected static Image selectionImage;
    /**
     * Its width and height set the level-grid tile size in GameCanvas2.
     */
    public static Image unlockedLevelImage;
    public static Image lockedLevelImage;
    public static Image nextImage;
    /**
     * prevImage's height also sets the vertical position of both arrows and of both arrow tap
     * zones in GameCanvas2.
     */
    public static Image prevImage;
    public static Image yesImage;
    protected static Image[] stoneFrames;
    protected static Image[] doorFrames;
    protected static Image[] backFrames;
    protected static Image[] randomFrames;
    protected static Image[] ballFrames;
    protected static Image[] blockFrames;
    protected static Image[] fruitFrames;
    public static Image randomImage1;
    public static Image randomImage2;
    public static Image randomImage116;
    public static Image randomImage53;
    public static Image randomImage57;
    public static Image randomImage66;
    public static Image randomImage136;
    public static Image randomImage170;

    /**
     * Protected, so only code in this package or a subclass can trigger the load; each call
     * reloads every image.
     */
    protected Images() {
        try {
            System.out.println("Testing ...");
            stoneFrames = new Image[3];
            // One counter is reused by all the loops below.
            int x;
            for ( x = 0; x < 3; x++) {
                // Files are named 0.png, 1.png and so on, matching the array index; a leading
                // slash makes the path relative to the root of the application's resources.
                stoneFrames[x] = Image.createImage("/stone/" + x + ".png");


            }
            ballFrames = new Image[4];
         
            for ( x = 0; x < 4; x++) {
                ballFrames[x] = Image.createImage("/ball/" + x + ".png");
            }
            blockFrames = new Image[5];
         
            for (x = 0; x < 5; x++) {
                blockFrames[x] = Image.createImage("/block/" + x + ".png");
            }
            fruitFrames = new Image[10];
       
            for ( x = 0; x < 10; x++) {
                fruitFrames[x] = Image.createImage("/fruits/" + x + ".png");
            }
            pauseMenuFrames = new Image[3];
            for (x = 0; x < 3; x++) {
                pauseMenuFrames[x] = Image.createImage("/pauseMenu/" + x + ".png");
            }
            levelCompleteFrames = new Image[3];
            for ( x = 0; x < 3; x++) {
                levelCompleteFrames[x] = Image.createImage("/levelCompleteMenu/" + x + ".png");
            }
            gameCompleteFrames = new Image[2];
            for (x = 0; x < 2; x++) {
                gameCompleteFrames[x] = Image.createImage("/gameCompleteMenu/" + x + ".png");
            }
            doorFrames = new Image[5];
           
            for (x = 0; x < 5; x++) {
                // Door frames, like the random1 frames below, are JPEG; the other sequences are
                // PNG.
                doorFrames[x] = Image.createImage("/door/" + x + ".jpg");
            }
            backFrames = new Image[5];
            for (x = 0; x < 5; x++) {
                backFrames[x] = Image.createImage("/back/" + x + ".png");
            }
            // Seventy frames, read as 0.jpg through 69.jpg.
            randomFrames = new Image[70];
            for ( x = 0; x < 70; x++) {
                randomFrames[x] = Image.createImage("/random1/" + x + ".jpg");
            }
            randomImage1=Image.createImage("/random/1.png");
            randomImage2=Image.createImage("/random/2.png");
            randomImage116=Image.createImage("/random/116.png");
            randomImage53=Image.createImage("/random/53.png");
            randomImage57=Image.createImage("/random/57.png");
            randomImage66=Image.createImage("/random/66.png");
            randomImage136=Image.createImage("/random/136.png");
            randomImage170=Image.createImage("/random/170.png");
            inventoryImage = Image.createImage("/inventory.jpg");
            liftImage = Image.createImage("/lift.jpg");
            balloonImage = Image.createImage("/balloon.png");
            keypadImage = Image.createImage("/keypad.png");
            selectionImage = Image.createImage("/selection.png");
            shape1Image = Image.createImage("/shape1.jpg");
            shape2Image = Image.createImage("/shape2.jpg");
            starImage = Image.createImage("/star.png");

            //game canvas
            backButtonImage = Image.createImage("/back.png");
            pauseImage = Image.createImage("/pause.png");
            yesImage = Image.createImage("/yes.png");
            // These results are discarded; the files are still read, so a missing one still ends
            // the pass.
            Image.createImage("/no.png");
            Image.createImage("/retry.png");
            Image.createImage("/option.png");
            Image.createImage("/home.png");
            levelAlertImage = Image.createImage("/levelAlert.png");
            Image.createImage("/menubar1.png");
            Image.createImage("/menubar.png");



            mainPageImage = Image.createImage("/mainpage.jpg");
            backgroundImage = Image.createImage("/background.jpg");
            System.out.println("Testing 22222...");
            transImage = Image.createImage("/trans.png");
            pauseTransImage = Image.createImage("/pauseTrans.png");

            //selection
            lockedLevelImage= Image.createImage("/levelsImage/lock.png");
            unlockedLevelImage= Image.createImage("/levelsImage/unlock.png");
            nextImage= Image.createImage("/levelsImage/next.png");
            prevImage= Image.createImage("/levelsImage/prev.png");

            System.out.println("Testing 000");
            diamondFrames = new Image[10];
            // Files are numbered from 1, so file x goes to slot x - 1: 1.png lands in slot 0 and
            // 10.png in slot 9.
            for ( x = 1; x <= diamondFrames.length; x++) {
                diamondFrames[x - 1] = Image.createImage("/animation/" + x + ".png");
            }
           System.out.println("Testing 222");

        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    // the resized image is always 40 pixels wide
    public static Image resizeStrip(Image img, int nImageWidthToReSize, int nImageHeightToReSize) {
        // Nearest-neighbour scaling: every output pixel copies one source pixel, with no blending.
        int nImageWidth = img.getWidth();
        int nImageHeight = img.getHeight();
        int[] nImagePixels = new int[nImageWidth * nImageHeight];
        // Copies all source pixels as ARGB, one row of nImageWidth after another.
        img.getRGB(nImagePixels, 0, nImageWidth, 0, 0, nImageWidth, nImageHeight);
        int[] iResizedImagePixels = new int[(nImageHeightToReSize * 40)];
        for (int i = 0; i < nImageHeightToReSize; i++) {
            int nDestRow = i * 40;
            // Evaluated left to right, so the source row is truncated before multiplying by the
            // width: an 80x100 image scaled to height 50 reads source row 2i for output row i, at
            // offset 2i*80.
            int nSrcRow = i * nImageHeight / nImageHeightToReSize * nImageWidth;
            for (int j = 0; j < 40; j++) {
                // The source column is j * width / 40, so the same 80-pixel-wide image gives
                // columns 0, 2, 4 and so on up to 78.
                iResizedImagePixels[nDestRow + j] = nImagePixels[nSrcRow + j * nImageWidth / 40];
            }
        }
        // true keeps the alpha channel from the copied pixels.
        Image resizedImage = Image.createRGBImage(iResizedImagePixels, 40, nImageHeightToReSize, true);
        System.gc();
        return resizedImage;
    }
}
