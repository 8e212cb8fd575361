/*
 * Background thread that steps a reel through seven drawable images and reports three images to a
 * listener on each step. After a first wait of startIn ms, it loops until stopWheels clears the
 * flag. Each pass waits duration ms, advances the index and calls newImage, newImage2 and
 * newImage3. The callbacks run on this thread, not on the thread that started it.
 */
package net.torlerix.fruitfantasy.game;

import java.util.Random;

import net.torlerix.fruitfantasy.R;

public class SpinnerLogic extends Thread {
    private static int[] images = { R.drawable.sl11, R.drawable.sl22, R.drawable.sl33, R.drawable.sl44, R.drawable.sl55, R.drawable.sl66, R.drawable.sl77 };
    private WheelListener wheelListener;
    private long duration;
    private boolean isStarted;

    public int currentImageIndex;
    public int currentMainImageIndex;

    private long startIn;

    public SpinnerLogic(WheelListener wheelListener, long dur, long startIn) {
        this.wheelListener = wheelListener;
        this.duration = dur;
        this.startIn = startIn;

        currentImageIndex = 0;
        isStarted = true;
    }

    /**
     * The index wraps from 6 back to 0, so it always stays between 0 and 6.
     */
    public void nextImg() {
        currentImageIndex++;

        if (currentImageIndex == images.length) {
            currentImageIndex = 0;
        }
    }

    @Override
    public void run() {
        try {
            // An interrupt only cuts a wait short; the loop keeps running until stopWheels is
            // called.
            Thread.sleep(startIn);
        }
        catch (InterruptedException e) {
        }

        while (isStarted) {

            try {
                Thread.sleep(duration);
            }
            catch (InterruptedException e) {
            }

            nextImg();

            if (wheelListener != null) {
                System.out.println("Current index = " + currentImageIndex);
                if (images.length - currentImageIndex == 0) {
                    currentMainImageIndex = new Random().nextInt((images.length - 1));
                    wheelListener.newImage(images[currentMainImageIndex]);
                    wheelListener.newImage2(images[currentImageIndex]);
                    wheelListener.newImage3(images[new Random().nextInt((images.length - 1))]);
                }
                else if (images.length - currentImageIndex == 1) {
                    // On the last image (index 6), the main image is the one before it (index 5),
                    // and the second and third images both show index 6.
                    currentMainImageIndex = currentImageIndex - 1;
                    wheelListener.newImage(images[currentMainImageIndex]);
                    wheelListener.newImage2(images[currentImageIndex]);
                    wheelListener.newImage3(images[currentImageIndex]);
                } else {
                    // nextInt(6) gives 0 to 5, so the random main and third images never include
                    // the last image, while the second image always shows the current index.
                    currentMainImageIndex = new Random().nextInt((images.length - 1));
                    wheelListener.newImage(images[currentMainImageIndex]);
                    wheelListener.newImage2(images[currentImageIndex]);
                    wheelListener.newImage3(images[new Random().nextInt((images.length - 1))]);
                }
            }
        }
    }

    public void stopWheels() {
        isStarted = false;
    }

    interface WheelListener {

        void newImage(int id);
        void newImage2(int id);
        void newImage3(int id);

    }
}
