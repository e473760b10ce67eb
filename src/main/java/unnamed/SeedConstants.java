package unnamed;

public class SeedConstants {
    public static int seed = 187;
}
