package com.bribeno.ecarseller.event;

/**
 * @ClassName: ImagePathEvent
 */
public class ImagePathEvent {
    /**
     * Path of the image file, e.g. a saved signature.
     */
    private String path;
    /**
     * Tells receivers which screen asked for the image.
     */
    private String flag;

    public ImagePathEvent(String path, String flag) {
        this.path = path;
        this.flag = flag;
    }

    public String getPath() {
        return path;
    }

    public String getFlag() {
        return flag;
    }
}
