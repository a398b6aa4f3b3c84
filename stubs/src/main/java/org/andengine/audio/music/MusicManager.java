/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.audio.music;

/** Plays nothing here: each Music keeps its own state. */
public class MusicManager {
}
