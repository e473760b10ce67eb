package unnamed;

public class NodeHolder {
    public final Node node;

    public NodeHolder(Node node) {
        this.node = node;
    }

    public Node getNode() {
        return node;
    }
}
