// Stand-in for Qiniu's Configuration: keeps the settings; only the timeouts are used.
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;

/**
 * Only stores settings, and recorder is ignored, unlike Qiniu, where a recorder keeps progress for
 * resuming uploads.
 */
public final class Configuration {
    public int chunkSize, putThreshhold, connectTimeout = 10, responseTimeout = 60;
    public boolean useHttps;
    public FixedZone zone;

    public static class Builder {
        private final Configuration c = new Configuration();

        public Builder chunkSize(int v) { c.chunkSize = v; return this; }
        public Builder putThreshhold(int v) { c.putThreshhold = v; return this; }
        public Builder connectTimeout(int v) { c.connectTimeout = v; return this; }
        public Builder responseTimeout(int v) { c.responseTimeout = v; return this; }
        public Builder useHttps(boolean v) { c.useHttps = v; return this; }
        public Builder recorder(Object v) { return this; }
        public Builder zone(FixedZone v) { c.zone = v; return this; }
        public Configuration build() { return c; }
    }
}
