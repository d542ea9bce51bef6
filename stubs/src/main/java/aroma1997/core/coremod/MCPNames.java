// Replacement for Aroma1997Core's MCPNames: the running game uses the runtime names, so a name maps to itself.
package aroma1997.core.coremod;

public class MCPNames {

    public static String method(String name) {
        return name;
    }
}
