/*
 * Job service that the system starts when image, video or other media content changes. schedule
 * registers the job with three content-URI triggers. onStartJob keeps the job parameters, runs a
 * FetchTask on the main thread and posts fetchRunnable to the handler. It returns true, so the job
 * stays active after the call returns. onStopJob drops the pending runnable and asks the system
 * not to reschedule.
 */
package photogallery.photo.gallery.professional.jobs;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import androidx.activity.d_2;

import com.google.android.gms.internal.ads.ve1;

import java.util.List;

import app.best.FetchTask;

import app.sort.MainThreadRunner;

/**
 * Content-URI triggers exist only from Android N (API 24) on.
 */
@TargetApi(Build.VERSION_CODES.N)
public final class NewPhotoFetcher extends JobService {
    public final d_2 fetchRunnable = new d_2(28, this);
    public JobParameters jobParameters;
    public final Handler handler = new Handler();

    public static final List IMAGE_PATH_SEGMENTS = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getPathSegments();
    public static final List VIDEO_PATH_SEGMENTS = android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI.getPathSegments();
    public static final Uri MEDIA_URI = Uri.parse("content://media/");

    // Registers a job that is triggered by changes to images, videos or any media content
    public static void schedule(Context context) {
        ComponentName jobService = new ComponentName(context, NewPhotoFetcher.class);
        Uri imagesUri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri videosUri = android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        // Job id 1 identifies this job, so a later schedule call replaces the pending job instead
        // of adding another.
        JobInfo.Builder jobBuilder = new JobInfo.Builder(1, jobService);
        // FLAG_NOTIFY_FOR_DESCENDANTS makes a change to any item under the collection URI fire the
        // job, not only a change reported for the collection URI itself.
        JobInfo.TriggerContentUri imagesTrigger = new JobInfo.TriggerContentUri(imagesUri, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS);
        jobBuilder.addTriggerContentUri(imagesTrigger);
        JobInfo.TriggerContentUri videosTrigger = new JobInfo.TriggerContentUri(videosUri, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS);
        jobBuilder.addTriggerContentUri(videosTrigger);
        JobInfo.TriggerContentUri mediaTrigger = new JobInfo.TriggerContentUri(MEDIA_URI, 0);
        jobBuilder.addTriggerContentUri(mediaTrigger);

        // Any failure while scheduling is swallowed, so the app carries on without the background
        // trigger.
        try {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(JobScheduler.class);
            if (jobScheduler != null) {
                jobScheduler.schedule(jobBuilder.build());
            }
        } catch (Exception ignored) {

        }

    }

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        ve1.g(jobParameters, "params");
        // The parameters are stored so later code can finish the job with them.
        this.jobParameters = jobParameters;
        MainThreadRunner.runOnMainThread(new FetchTask(jobParameters, 6, this));
        handler.post(fetchRunnable);
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        ve1.g(jobParameters, "params");
        // Removes fetchRunnable if it has not run yet. Returning false tells the scheduler not to
        // reschedule this run.
        handler.removeCallbacks(fetchRunnable);
        return false;
    }

}
