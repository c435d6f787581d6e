package zj.health.patient.activitys;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.lanrelor.wuhu2.R;

/**
 * Binds HomeActivity's view fields and click handlers from the layout.
 */
public class HomeActivity$$ViewInjector {
  /**
   * Every lookup is required: a missing id throws IllegalStateException, and the views bound
   * before it stay assigned. The target fields must keep view types that match the layout, or the
   * casts throw ClassCastException.
   */
  public static void inject(Finder finder, final HomeActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296289' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pager = (com.yaming.widget.loop.viewpager.AutoLoopViewPager) view;
    view = finder.findById(source, R.id.home_header_dot_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296366' for field 'dot1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dot1 = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.home_header_dot_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296368' for field 'dot3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dot3 = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.home_login);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296378' for field 'home' and method 'login' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.home = (android.widget.ImageButton) view;
    // The login button is both stored in the home field and wired to a click listener.
    view.setOnClickListener(new HomeActivity$$ViewInjector$1(target));
    view = finder.findById(source, R.id.home_header_dot_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296367' for field 'dot2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dot2 = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.home_header_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296365' for field 'note' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.note = (android.widget.TextView) view;
    // The home_item views are not stored in fields; each only gets a click listener.
    view = finder.findById(source, R.id.home_item_6);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296374' for method 'navigation' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$2(target));
    view = finder.findById(source, R.id.home_item_8);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296376' for method 'healthPedia' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$3(target));
    view = finder.findById(source, R.id.home_item_5);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296373' for method 'depart' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$4(target));
    view = finder.findById(source, R.id.home_item_7);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296375' for method 'article' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$5(target));
    view = finder.findById(source, R.id.home_item_4);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296372' for method 'askonline' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$6(target));
    view = finder.findById(source, R.id.home_item_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296371' for method 'selftest' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The selftest binding uses a listener class that is not among the ones listed here.
    view.setOnClickListener(new HomeActivity$$ViewInjector$7(target));
    view = finder.findById(source, R.id.home_item_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296369' for method 'register' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$8(target));
    view = finder.findById(source, R.id.home_item_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296370' for method 'report' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$9(target));
    view = finder.findById(source, R.id.home_more);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296379' for method 'more' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$10(target));
  }

  /**
   * Clears only the field bindings. Click listeners already set on the views stay attached.
   */
  public static void reset(HomeActivity target) {
    target.pager = null;
    target.dot1 = null;
    target.dot3 = null;
    target.home = null;
    target.dot2 = null;
    target.note = null;
  }
}
