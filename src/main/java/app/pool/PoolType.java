/*
 * Carries no fields or behaviour; each constant is only a label with its declaration-order
 * ordinal.
 */
package app.pool;

/**
 * The kinds of shared thread pools a {@link app.thread.PoolConfig} can ask for.
 */
public enum PoolType {
    IO,
    DEFAULT,
    BACKGROUND,
    FIXED,
    SERIAL,
    SCHEDULED,
    CUSTOM
}
