/*
 * Lists the three branch values, with UNKNOWN first; both devices added by hand and migrated
 * devices start at UNKNOWN.
 */
package model;

/** The release branch a device takes its updates from; stored by its constant name. */
public enum Branch {
    UNKNOWN,
    STABLE,
    BETA
}
