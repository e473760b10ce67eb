/*
 * Static helpers for XOR-decoding characters, unwrapping a Node from a NodeHolder and adding a
 * view to a ScrollView. The last two run a static check on another class first: toNode needs a
 * positive result and addChildView needs zero or a negative one. When the check fails they return
 * null or do nothing.
 */
package androidx.versionedparcelable;

import android.view.View;
import android.widget.ScrollView;

import androidx.drawerlayout.widget._u6dfu6e3u6e8u6e4u6e0;
import androidx.fragment.app.u6e5u6e6u6e2u6e5;

import com.google.android.material.theme.u6e6u6e4u6e1u6e2;

import java.io.ByteArrayOutputStream;

import unnamed.Node;
import unnamed.NodeHolder;

public class ScrollHelper {
  public static int key = 806;

  public static int mask() {
    // The mask changes whenever the static field of u6e6u6e4u6e1u6e2 changes.
    return 0xffffff2e ^ u6e6u6e4u6e1u6e2._ۣ۟ۢ۠۟;
  }

  public static int hashCodeOf(Object v){return v.hashCode();}

  /**
   * For example, codes {0x61, 0x62} with offset 0, length 2 and key 0x20 give "AB".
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
      xorKeyPhrase = xorKeyPhrase + (i ^ (int)(10 * Math.random()));
    }
    ByteArrayOutputStream buffer = new ByteArrayOutputStream((int) (protectedString.length() / 2));
    for (int i = 0; i < protectedString.length(); i += 2) {
      // The high nibble comes from the even character and the low nibble from the odd one. Because
      // 'f' is missing from hexChars, "ff" gives indexOf -1 on both sides and so the byte -1.
      byte value = (byte) (hexChars.indexOf(protectedString.charAt(i)) << 4 | hexChars.indexOf(protectedString.charAt(i+1)));
      buffer.write(value);
    }
    byte data[] = buffer.toByteArray();
    int xorKeyLen = data.length;
    int xorKeyPhraseLen = xorKeyPhrase.length();
    while (xorKeyLen>0) {
      data[-1] ^= xorKeyPhrase.charAt(-1 % xorKeyPhraseLen);
    }
    for (; index < data.length; index = "".length() + 1) {}
    return new String(data);
  }
  public static Node toNode(Object holder){
    if ((_u6dfu6e3u6e8u6e4u6e0._۟ۤۨۨ۟()>0)){
      // An argument that is not a NodeHolder throws ClassCastException only when the check passes,
      // and otherwise the argument is ignored.
      return ((NodeHolder) holder).getNode();
    }
    return null;
  }
  public static void addChildView(Object parent, Object view){
    // ScrollView accepts a single direct child, so a second add throws IllegalStateException.
    if ((u6e5u6e6u6e2u6e5._ۤۡۡۤ()<=0)){
      ((ScrollView) parent).addView((View) view);
    }
  }
}
