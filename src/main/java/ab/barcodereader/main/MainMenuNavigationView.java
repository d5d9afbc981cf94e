/*
 * Extends the bottom navigation bar with fixed lookup tables between a menu item's position, its
 * id and its title string resource. Every constructor fills them, so any instance can answer
 * lookups right away. The selected-item lookups read the current selected id from the base view
 * and translate it through these tables.
 */
package ab.barcodereader.main;

import ab.barcodereader.R;

import android.content.Context;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.collection.ArrayMap;
import android.util.AttributeSet;

import java.util.Map;

public class MainMenuNavigationView extends BottomNavigationView {

  private final Map<Integer, Integer> indexToMenuId = new ArrayMap<>();
  private final Map<Integer, Integer> menuIdToIndex = new ArrayMap<>();
  private final Map<Integer, Integer> menuIdToTitle = new ArrayMap<>();

  public MainMenuNavigationView(Context context) {
    super(context);
    initMappings();
  }

  public MainMenuNavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initMappings();
  }

  public MainMenuNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initMappings();
  }

  /**
   * Index 2 returns R.id.history; an index outside 0 to 4 finds no entry, and the null throws
   * NullPointerException when unboxed to int.
   */
  public int getMenuIdAt(int index) {
    return indexToMenuId.get(index);
  }

  public int getSelectedItemIndex() {
    int selected = getSelectedItemId();
    return menuIdToIndex.get(selected);
  }

  /**
   * Returns a string resource id, not text; a selected id missing from the table throws
   * NullPointerException on unboxing.
   */
  public int getSelectedItemTitle() {
    int selected = getSelectedItemId();
    return menuIdToTitle.get(selected);
  }

  private void initMappings() {
    indexToMenuId.put(0, R.id.scan);
    indexToMenuId.put(1, R.id.generator);
    indexToMenuId.put(2, R.id.history);
    indexToMenuId.put(3, R.id.settings);
    indexToMenuId.put(4, R.id.about);
    
    menuIdToIndex.put(R.id.scan, 0);
    menuIdToIndex.put(R.id.generator, 1);
    menuIdToIndex.put(R.id.history, 2);
    menuIdToIndex.put(R.id.settings, 3);
    menuIdToIndex.put(R.id.about, 4);

    menuIdToTitle.put(R.id.scan, R.string.scan);
    menuIdToTitle.put(R.id.generator, R.string.generate);
    menuIdToTitle.put(R.id.history, R.string.history);
    menuIdToTitle.put(R.id.settings, R.string.settings);
    menuIdToTitle.put(R.id.about, R.string.about);
  }
}
