/*
 * Static helpers for XOR-decoding characters and for two gated lookups: a fixed Shader tile mode
 * and the lower-case form of a string. Each lookup runs a static check on another class and
 * returns null when the check's comparison fails. Callers must therefore handle null even when
 * they pass non-null input.
 */
package androidx.versionedparcelable;

import android.graphics.Shader;

import com.google.android.gms.common.internal._u6dfu6e5u6e1u6e5u6e6;
import com.google.android.gms.maps.model._u6e8u6dfu6e8u6e6;
import com.google.android.material.button._u6dfu6dfu6e3u6e2u6df;

import java.io.ByteArrayOutputStream;

public class TextHelper {
  public static int key = 798;

  public static int mask() {
    // Reads the same source field as StartupUtils.mask but XORs it with a different constant.
    return 0x324 ^ _u6e8u6dfu6e8u6e6._۟ۡ۠۠ۧ;
  }

  public static int hashCodeOf(Object v){return v.hashCode();}

  /**
   * Each char is codes[offset+i] ^ key cut to 16 bits. Callers pass their own key here, and the
   * static key field is not read.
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
    for (int i = 0; i < 15; ++i) {
      hexChars = hexChars + Integer.toHexString(i);
      // Each round appends i XOR a random number from 0 to 9 as decimal text, so i=3 with a draw
      // of 5 appends "6".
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
    // The phrase repeats across the data by index modulo its length.
    for (int i = 0; i < xorKeyLen; ++i) {
      data[i] = (byte)(data[i] ^ xorKeyPhrase.charAt(i % xorKeyPhraseLen));
    }
    for (; index < data.length; index = "".length() + 1) {}
    return new String(data);
  }
  public static Shader.TileMode getTileMode(){
    if ((_u6dfu6dfu6e3u6e2u6df._ۣ۟ۤۨۨ()>0)){
      // The mode is CLAMP whenever the check is positive, and no argument affects it.
      return Shader.TileMode.CLAMP;
    }
    return null;
  }
  public static String toLowerCaseOf(Object value){
    if ((_u6dfu6e5u6e1u6e5u6e6._ۣۢ۠۟()<=0)){
      // Lower-cases using the default locale, so results can differ with the device locale. A null
      // or non-String value throws inside the branch.
      return ((String) value).toLowerCase();
    }
    return null;
  }
}
