// Stand-in for the gurudwara's member sign-in server, which is not rebuilt: it accepts any pair
// of a filled user name and a filled password.
package com.talvalin.hat.gurudwara.members;

public class MemberSignIn {

    public static boolean signIn(String userName, String password) {
        return !userName.isEmpty() && !password.isEmpty();
    }
}
