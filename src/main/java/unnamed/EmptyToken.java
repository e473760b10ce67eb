package unnamed;

public final class EmptyToken implements Token {
    public static final EmptyToken INSTANCE = new EmptyToken();
}
