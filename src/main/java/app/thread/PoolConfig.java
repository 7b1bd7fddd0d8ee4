/*
 * A PoolConfigBuilder is filled through its public fields and passed to the constructor, which
 * copies the three values; later builder changes do not reach the config.
 */
package app.thread;

import app.pool.PoolType;

/**
 * What kind of pool to build, under which thread name, and with how many core threads (0 lets
 * the factory choose).
 */
public class PoolConfig {

    public PoolType type;
    public String name;
    public int corePoolSize;

    public PoolConfig(PoolConfigBuilder builder) {
        this.type = builder.type;
        this.name = builder.name;
        this.corePoolSize = builder.corePoolSize;
    }

    public static class PoolConfigBuilder {
        public PoolType type;
        public String name;
        public int corePoolSize;

        /**
         * Only the type is required; name and core size stay null and 0 unless set.
         */
        public PoolConfigBuilder(PoolType type) {
            this.type = type;
        }
    }
}
