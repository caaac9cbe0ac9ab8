package datasource;

import com.google.android.exoplayer2.upstream.DataSource;

/** ExoPlayer's DataSource.Factory under its renamed name: createDataSource hands on to getFileDataSource. */
public interface SourceFactory extends DataSource.Factory {
    DataSource getFileDataSource();

    @Override
    default DataSource createDataSource() {
        return getFileDataSource();
    }
}
