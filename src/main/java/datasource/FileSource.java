package datasource;

import com.google.android.exoplayer2.upstream.DataSource;

/** An ExoPlayer data source under a renamed name (app.input.content.ActionDispatcher.getFileDataSource). */
public interface FileSource extends DataSource {
}
