package datasource;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

/**
 * Makes HTTP data sources with the user agent in userAgent (ExoPlayer's default when null); hands
 * on to DefaultHttpDataSource.Factory.
 */
public final class HttpSourceFactory implements DataSource.Factory {
    public String userAgent;

    @Override
    public DataSource createDataSource() {
        return new DefaultHttpDataSource.Factory().setUserAgent(userAgent).createDataSource();
    }
}
