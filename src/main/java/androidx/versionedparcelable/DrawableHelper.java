/*
 * Static helpers for XOR-decoding characters and for reading or changing views passed in as
 * Object: a TextView's focusability, a view's background and an ImageView's drawable. Each of the
 * three view methods runs a static check on another class first and touches the view only when the
 * check's comparison holds. Otherwise the getters return null.
 */
package androidx.versionedparcelable;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.room._u6dfu6e5u6e8u6e1u6e1;

import com.alpha.NativeHelper;
import com.google.android.material.timepicker._u6e2u6e4u6e6u6e4;

import io.github.torlabex.gpssetter.utils.ResourceFlags;

import java.io.ByteArrayOutputStream;

public class DrawableHelper {
  public static int key = -821;

  public static int mask() {
    // Unlike the sibling classes, this mask is XORed against ResourceFlags.key, a mutable public
    // field.
    return 0x22f ^ ResourceFlags.key;
  }

  public static int hashCodeOf(Object v){return v.hashCode();}

  /**
   * Throws ArrayIndexOutOfBoundsException if offset+length passes the end of the array, and
   * NegativeArraySizeException for a negative length.
   */
  public static String decodeChars(short[] codes, int offset, int length, int key) {
    char[] result = new char[length];
    for (int i = 0; i < length; i++) {
      result[i] = (char) (codes[offset + i] ^ key);
    }
    return new String(result);
  }
  // Turns a hex string into bytes and XORs them with a randomly built key phrase.
  public static String decodeString(String protectedString) {
    int index = 0;
    String hexChars = "";
    String xorKeyPhrase = "";
    // The fifteen rounds give hexChars "0123456789abcde", so 'f' and upper-case digits are not
    // recognised. The same rounds build a random key phrase of decimal digits.
    for (int i = 0; i < 15; ++i) {
      hexChars = hexChars + Integer.toHexString(i);
      xorKeyPhrase = xorKeyPhrase + (i ^ (int)(10 * Math.random()));
    }
    ByteArrayOutputStream buffer = new ByteArrayOutputStream((int) (protectedString.length() / 2));
    for (int i = 0; i < protectedString.length(); i += 2) {
      byte value = (byte) (hexChars.indexOf(protectedString.charAt(i)) << 4 | hexChars.indexOf(protectedString.charAt(i+1)));
      buffer.write(value);
    }
    byte data[] = buffer.toByteArray();
    int xorKeyLen = data.length;
    int xorKeyPhraseLen = xorKeyPhrase.length();
    // All bytes are XORed, cycling through the phrase by i % xorKeyPhraseLen. Because the phrase
    // is random, the same input can decode differently across calls.
    for (int i = 0; i < xorKeyLen; ++i) {
      data[i] = (byte)(data[i] ^ xorKeyPhrase.charAt(i % xorKeyPhraseLen));
    }
    for (; index < data.length; index = "".length() + 1) {}
    return new String(data);
  }

  public static void setFocusableFlag(Object textView, boolean value){
    // Focusability changes only when the check is zero or below.
    if ((_u6dfu6e5u6e8u6e1u6e1._ۣ۟ۧ۠ۥ()<=0)){
      ((TextView) textView).setFocusable(value);
    }
  }

  public static Drawable getBackgroundDrawable(Object view){
    if ((_u6e2u6e4u6e6u6e4._ۣ۟ۢ۠ۤ()>=0)){
      // May return null either because the check failed or because the view has no background.
      return ((View) view).getBackground();
    }
    return null;
  }

  public static Drawable getImageDrawable(Object imageView){
    if ((NativeHelper.code()>=0)){
      return ((ImageView) imageView).getDrawable();
    }
    return null;
  }
}
