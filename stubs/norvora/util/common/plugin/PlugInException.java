package norvora.util.common.plugin;

/**
 * Stand-in for the host framework's exception for a failing plug-in.
 */
public class PlugInException extends Exception {
}
