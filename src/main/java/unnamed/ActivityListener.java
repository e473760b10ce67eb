package unnamed;

public interface ActivityListener extends NavListener {
}
