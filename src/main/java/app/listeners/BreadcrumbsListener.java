package app.listeners;

/**
 * Told which crumb of a Breadcrumbs view was tapped (its index in itemsLayout).
 */
public interface BreadcrumbsListener {
    void onBreadcrumbClicked(int index);
}
