package androidx.activity;

import unnamed.Session;

public class a {
    public final Session session;

    public a(Session session) {
        this.session = session;
    }

    public Session e() {
        return session;
    }
}
