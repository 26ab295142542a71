// Stand-in for the crash report's exception cause record (type only).
package shared;

public final class ErrorInfo {
}
