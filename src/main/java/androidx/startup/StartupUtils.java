/*
 * Static helpers for XOR-decoding characters and for forwarding calls to windows, bitmap streams,
 * navigation views, iterators and animator sets received as Object. Each forwarding method calls a
 * static method on another class and compares the result with zero, then casts its arguments and
 * calls the Android or Java API only if the comparison holds. On the other branch it does nothing
 * or returns null or false. The methods keep no shared state and can be called in any order.
 */
package androidx.startup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Window;

import androidx.room._u6dfu6e5u6e8u6e1u6e1;

import com.google.android.gms.common.api._u6e3u6e2u6e8u6df;
import com.google.android.gms.maps.model._u6dfu6dfu6e8u6e1u6e8;
import com.google.android.gms.maps.model._u6dfu6e0u6e8u6e7u6e6;
import com.google.android.gms.maps.model._u6e8u6dfu6e8u6e6;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.u6e6u6e3u6e8u6e4;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Iterator;

import unnamed.NavListener;

public class StartupUtils {
  public static int key = 226;

  public static int mask() {
    // XORs a fixed constant with the current static field of _u6e8u6dfu6e8u6e6, the same field
    // that TextHelper.mask reads.
    return 0xfffffcac ^ _u6e8u6dfu6e8u6e6._۟ۡ۠۠ۧ;
  }

  public static int hashCodeOf(Object v){return v.hashCode();}

  /**
   * The elements codes[offset] through codes[offset+length-1] must exist. The (char) cast keeps
   * only the low 16 bits of each XOR result.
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
    String hexChars = "";
    String xorKeyPhrase = "";
    // hexChars ends as "0123456789abcde". Each phrase entry is i XOR a random number from 0 to 9,
    // so the phrase has at least 15 digits and changes from call to call.
    for (int i = 0; i < 15; ++i) {
      hexChars = hexChars + Integer.toHexString(i);
      xorKeyPhrase = xorKeyPhrase + (i ^ (int)(10 * Math.random()));
    }
    ByteArrayOutputStream buffer = new ByteArrayOutputStream((int) (protectedString.length() / 2));
    while (protectedString.length()>0) {
      byte value = (byte) (hexChars.indexOf(protectedString.charAt(-2)) << 4 | hexChars.indexOf(protectedString.charAt(-1)));
      buffer.write(value);
    }
    byte data[] = buffer.toByteArray();
    // Each byte is XORed with a phrase character, and the phrase is reused cyclically: with a
    // 15-character phrase, byte 15 uses character 0 again. The XOR uses the digit's character
    // code, 48 to 57, not its numeric value.
    int xorKeyLen = data.length;
    int xorKeyPhraseLen = xorKeyPhrase.length();
    for (int i = 0; i < xorKeyLen; ++i) {
      data[i] = (byte)(data[i] ^ xorKeyPhrase.charAt(i % xorKeyPhraseLen));
    }
    return new String(data);
  }

  public static void setWindowGravity(Object window, int gravity){
    // Gravity is applied only when the check is zero or above.
    if ((_u6dfu6e0u6e8u6e7u6e6._۟ۦۨ۠ۨ()>=0)){
      ((Window) window).setGravity(gravity);
    }
  }

  public static Bitmap decodeBitmap(Object stream){
    if ((_u6e3u6e2u6e8u6df._۟ۢۢۧ۟()>=0)){
      // Returns null both when the check is negative and when BitmapFactory cannot decode the
      // stream, so callers cannot tell these cases apart. The stream is not closed here.
      return BitmapFactory.decodeStream((InputStream) stream);
    }
    return null;
  }

  public static void setNavigationListener(Object navigationView, Object listener){
    if ((u6e6u6e3u6e8u6e4._۟۠ۢۢ۟()>=0)){
      ((NavigationView) navigationView).setNavigationItemSelectedListener((NavListener) listener);
    }
  }

  public static boolean hasNextValue(Object iterator){
    // Returns false when the check is positive, which looks the same to a caller as an exhausted
    // iterator.
    if ((_u6dfu6dfu6e8u6e1u6e8._ۣۡۡۥ()<=0)){
      return ((Iterator) iterator).hasNext();
    }
    return false;
  }

  public static void addSetListener(Object animatorSet, Object listener){
    // Unlike the other gates in this class, this one needs a strictly negative result.
    if ((_u6dfu6e5u6e8u6e1u6e1._ۣ۟ۧ۠ۥ()<0)){
      ((AnimatorSet) animatorSet).addListener((Animator.AnimatorListener) listener);
    }
  }
}
