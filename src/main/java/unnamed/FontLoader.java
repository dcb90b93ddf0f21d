/*
 * Caches images by path in a Hashtable and wraps them in Font objects, so fonts made from the same
 * path share one Image.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/**
 * Makes fonts from the images under the game's resources, loading each image once.
 */
public final class FontLoader {
  private final Hashtable images = new Hashtable();

  /**
   * The whole image as one frame.
   */
  public Font createFont(String path) {
    Image image = load(path);
    return new Font(image, image.getWidth(), image.getHeight());
  }

  public Font createFont(String path, int width, int height) {
    return new Font(load(path), width, height);
  }

  private Image load(String path) {
    // A later request for a path already loaded returns the cached image, whatever frame size the
    // new font asks for.
    Image image = (Image) images.get(path);

    if (image == null) {
      try {
        image = Image.createImage(path);
      } catch (IOException e) {
        // A missing or unreadable image becomes an unchecked exception, so font creation fails at
        // once instead of returning null.
        throw new RuntimeException("Missing image " + path);
      }
      images.put(path, image);
    }
    return image;
  }
}
