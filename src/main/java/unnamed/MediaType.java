/*
 * Holds the MIDI content type string as one shared constant.
 */
package unnamed;

/**
 * Content types of the sound files, as the phone's media API names them.
 */
public final class MediaType {
  public static final String MIDI = "audio/midi";
}
