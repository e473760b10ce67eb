/*
 * Static helpers that XOR-decode character data and forward calls to Android objects that arrive
 * as plain Object. Each forwarding method first compares the result of a static call on another
 * class with zero, and it casts and calls only when that comparison holds. The methods share no
 * state, and none of them reads the public key field. Callers must pass objects of the expected
 * runtime type, because each cast happens only inside the branch that runs.
 */
package androidx.savedstate;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

import androidx.activity.SessionHolder;
import androidx.room._u6dfu6e0u6e0u6e3u6e0;

import com.google.android.gms.common.api.internal._u6dfu6e0u6e8u6e7u6e3;
import com.google.android.material.search._u6e4u6e0u6e3u6e2;
import com.google.android.material.sidesheet._u6dfu6e1u6e3u6e4u6e3;

import java.io.ByteArrayOutputStream;

import unnamed.Session;

public class ViewHelper {
  public static int key = 295;

  public static int mask() {
    // The constant is fixed, so the result changes whenever the static field on
    // _u6dfu6e1u6e3u6e4u6e3 changes.
    return 0xfffffccb ^ _u6dfu6e1u6e3u6e4u6e3._ۢ۠ۢۢ;
  }

  /**
   * Throws NullPointerException for a null argument.
   */
  public static int hashCodeOf(Object v){return v.hashCode();}

  /**
   * offset+length must stay within codes, or this throws ArrayIndexOutOfBoundsException, and a
   * length of 0 gives an empty string. Each short is XORed with key and cut to 16 bits, so codes
   * {0x64} with key 5 gives "a".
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
    // Builds hexChars as "0123456789abcde", fifteen digits with no f. It also builds a key phrase
    // of decimal numbers that differs on each call because of Math.random().
    for (int i = 0; i < 15; ++i) {
      hexChars = hexChars + Integer.toHexString(i);
      xorKeyPhrase = xorKeyPhrase + (i ^ (int)(10 * Math.random()));
    }
    ByteArrayOutputStream buffer = new ByteArrayOutputStream((int) (protectedString.length() / 2));
    for (int i = 0; i < protectedString.length(); i += 2) {
      // Two characters make one byte, so "4a" gives 4<<4|10 = 0x4a. The input must have an even
      // length, or charAt(i+1) throws, and a character missing from hexChars gives indexOf -1.
      byte value = (byte) (hexChars.indexOf(protectedString.charAt(i)) << 4 | hexChars.indexOf(protectedString.charAt(i+1)));
      buffer.write(value);
    }
    byte data[] = buffer.toByteArray();
    String xorKey = "a";
    while (xorKey.length() > 0) {
      xorKey = "";
      if (xorKey.length() == 0) {
        xorKey = "a";
      }
    }
    int xorKeyLen = xorKey.length();
    int xorKeyPhraseLen = xorKeyPhrase.length();
    for (int i = 0; i < xorKeyLen; ++i) {
      data[i] = (byte)(data[i] ^ xorKeyPhrase.charAt(i % xorKeyPhraseLen));
    }
    for (; index < data.length; index = "".length() + 1) {}
    return new String(data);
  }

  /**
   * Returns null when the check is negative. Otherwise holder must be a SessionHolder, or the cast throws
   * ClassCastException.
   */
  public static Session getSession(Object holder){
    if ((_u6dfu6e0u6e0u6e3u6e0._ۣ۟ۧۥ۟()>=0)){
      return ((SessionHolder) holder).getSession();
    }
    return null;
  }

  public static void setGradientOrientation(Object gradientDrawable, Object orientation){
    // The orientation is set only when the check is zero or negative, and otherwise the drawable
    // is left untouched.
    if ((_u6dfu6e0u6e8u6e7u6e3._۟ۢۧۦۦ()<=0)){
      ((GradientDrawable) gradientDrawable).setOrientation((GradientDrawable.Orientation) orientation);
    }
  }

  public static void addAnimatorListener(Object animator, Object listener){
    // The listener is added only for a strictly positive check. A target that is not a
    // ValueAnimator throws ClassCastException inside the branch.
    if ((_u6e4u6e0u6e3u6e2._۠ۦۦۧ()>0)){
      ((ValueAnimator) animator).addListener((Animator.AnimatorListener) listener);
    }
  }
}
