/*
 * Holds a font size kept in the range 1 to 7 by its setter and derives a hex color from it, where
 * each size step adds 31 to red and takes 31 from blue.
 */
import java.io.Serializable;

public class ColorSizeBean implements Serializable {

  private String size="0";
  
  public String getColorHex() {
    // Size 7 gives red 217 and blue 38, so the result is #d90026. The unset default of 0 gives
    // #0000ff.
    int red   =31*Integer.parseInt(this.size);
    int green =0;
    int blue  =255-31*Integer.parseInt(this.size);
    // each component is padded to two hex digits
    StringBuffer colorHex= new StringBuffer("#").append(red < 16 ? "0" : "").append(Integer.toHexString(red))
                                                 .append(green < 16 ? "0" : "").append(Integer.toHexString(green))
                                                 .append(blue < 16 ? "0" : "").append(Integer.toHexString(blue));
    return colorHex.toString();
  }

  public int getFontSize() {
    return Integer.parseInt(this.size);
  }

  public void setFontSize(String psize) {
    // A non-numeric argument throws NumberFormatException here and leaves the size unchanged.
    int isize=Integer.parseInt(psize);
    if(isize < 1) {
      this.size="1";
    }
    else if(isize >7) {
      this.size="7";
    }
    else {
      this.size=String.valueOf(isize);
    }
  }



}
