/*
 * Stand-in for the protector's class set-up. The protector's native library registered the
 * native methods of a protected class here; those methods are plain Java now, so there is
 * nothing to set up.
 */
package np.manager;

public class Protect {
    public static void classesInit0(int classIndex) {
    }
}
