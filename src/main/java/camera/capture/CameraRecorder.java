/*
 * Declares, with no implementation, the operations a camera recorder offers: a recording lifecycle
 * from prepare through start, pause, resume, flush, finish, stop, reset and release, plus output
 * size, file, mode, focus, zoom and frame-rate settings. Nothing here enforces a call order or
 * shares state; each subclass defines both.
 */
package camera.capture;

import java.io.File;

public abstract class CameraRecorder {

  public abstract int getState();

  public abstract void setBuffer(byte[] buffer);

  public abstract void prepare();

  public abstract void startRecording();

  public abstract void pause();

  public abstract void resume();

  public abstract void flush();

  public abstract void finish();

  public abstract void reset();

  public abstract void stop();

  public abstract void releaseRecorder();

  public abstract void setSize(int width, int height);

  public abstract void setOutputFile(File file);

  public abstract File getOutputFile();

  public abstract void setMode(int mode);

  public abstract void setFocus(float x, float y, boolean autoFocus);

  public abstract float getZoom();

  /**
   * Takes one raw frame together with its own dimensions, pixel format and orientation, so callers
   * describe every frame rather than relying on setSize.
   */
  public abstract void writeFrame(byte[] data, int width, int height, int format, int orientation);

  public abstract float getFrameRate();

  public abstract String getCodecName();

  public abstract void lock();

  public abstract void unlock();
}
