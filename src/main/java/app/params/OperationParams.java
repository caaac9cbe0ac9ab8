package app.params;

import java.util.ArrayList;

/** What a copy/move task works on: the files (AlbumInfo) and the destination folder. */
public final class OperationParams {
    public final ArrayList files;
    public final String destination;

    public OperationParams(ArrayList files, String destination) {
        this.files = files;
        this.destination = destination;
    }
}
