/*
 * Three image scale modes; the constructor ignores its string, so the constants hold nothing.
 */
package app.image;

public enum ScaleType {
  FIT("fit"),
  CENTER_CROP("centerCrop"),
  CENTER_INSIDE("centerInside");

  private ScaleType(String value) {
  }
}
