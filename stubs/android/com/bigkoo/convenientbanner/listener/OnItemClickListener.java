// Stand-in for the ConvenientBanner library's item click callback (the library is not served here).
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
