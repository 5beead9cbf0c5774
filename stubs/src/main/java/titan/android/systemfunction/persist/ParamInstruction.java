package titan.android.systemfunction.persist;

/**
 * Stand-in for the Titan system service's record of how a value was stored
 * (titan.android.systemfunction.persist), not served here: name, access mode and self-destruct.
 */
public class ParamInstruction {
    private String name;
    private int mode;
    private boolean selfDestruct;

    public ParamInstruction() {
    }

    public ParamInstruction(String name, int mode, boolean selfDestruct) {
        this.name = name;
        this.mode = mode;
        this.selfDestruct = selfDestruct;
    }

    public String getName() {
        return name;
    }

    public int getMode() {
        return mode;
    }

    public boolean isSelfDestruct() {
        return selfDestruct;
    }

    public void set(ParamInstruction other) {
        this.name = other.name;
        this.mode = other.mode;
        this.selfDestruct = other.selfDestruct;
    }
}
