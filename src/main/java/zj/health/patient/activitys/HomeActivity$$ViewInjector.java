/*
 * Binds HomeActivity's header pager, page dots, caption text and login button to its fields, and
 * attaches click listeners that forward taps on the home tiles, the login button and the more
 * button to the matching HomeActivity methods. inject looks up each id through the Finder against
 * the given source, and every lookup is required. A missing view stops binding with an
 * IllegalStateException, so fields bound before it stay set and the rest stay null. reset clears
 * only the six view fields and leaves the listeners on their views. HomeActivity has to call
 * inject after its layout is set and before it touches those fields.
 */
package zj.health.patient.activitys;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.lanrelor.wuhu2.R;

public class HomeActivity$$ViewInjector {
  /**
   * The Finder searches source for each id. target is final so that each anonymous listener can
   * capture it and call back into the activity when clicked.
   */
  public static void inject(Finder finder, final HomeActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.pager);
    // findById yields null when the layout has no view with this id. The check fails here with a
    // message naming the field or method, rather than leaving a null to break a later cast or
    // call.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296289' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the layout has a view of another type under this id.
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
    // Click listener that forwards a click to HomeActivity.login().
    view.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        target.login();
      }
    });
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
    // From here on, views only receive click listeners and are never kept in fields, so reset has
    // nothing to clear for them.
    view = finder.findById(source, R.id.home_item_6);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296374' for method 'navigation' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        target.navigation();
      }
    });
    view = finder.findById(source, R.id.home_item_8);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296376' for method 'healthPedia' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        target.healthPedia();
      }
    });
    view = finder.findById(source, R.id.home_item_5);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296373' for method 'depart' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        target.depart();
      }
    });
    view = finder.findById(source, R.id.home_item_7);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296375' for method 'article' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        target.article();
      }
    });
    view = finder.findById(source, R.id.home_item_4);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296372' for method 'askonline' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        target.askonline();
      }
    });
    view = finder.findById(source, R.id.home_item_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296371' for method 'selftest' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Click listener that forwards a click, with its view, to HomeActivity.selftest(View).
    view.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        target.selftest(view);
      }
    });
    view = finder.findById(source, R.id.home_item_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296369' for method 'register' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        target.register();
      }
    });
    view = finder.findById(source, R.id.home_item_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296370' for method 'report' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        target.report();
      }
    });
    // The more button is the last lookup. Its listener is attached only if every earlier required
    // view was found.
    view = finder.findById(source, R.id.home_more);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296379' for method 'more' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        target.more();
      }
    });
  }

  /**
   * Nulls the six fields that inject assigned. The listeners stay on their views and keep a
   * reference to target for as long as those views exist.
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
