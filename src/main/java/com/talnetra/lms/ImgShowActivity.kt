/*
 * Shows a list of photos passed in the intent, first as a 4-column thumbnail grid and then one at
 * a time in a ViewPager. Tapping a thumbnail hides the grid, shows the pager at that photo and
 * sets a counter such as 3/5. Tapping the large photo hides the pager and shows the grid again.
 * The photo list, the ImageView list and the pager adapter share the same indexes, so position n
 * means the same photo everywhere.
 */
package com.talnetra.lms

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnetra.adapter.ImgShowAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.PhotoEntity
import com.talnetra.tools.ImageLoad
import com.talnetra.tools.dialog.SchemeUtil
import kotlinx.android.synthetic.main.activity_img_show.*
import java.util.ArrayList

class ImgShowActivity : BaseActivity() {

    /**
     * Filled in onCreate from the IMG_KEY extra; the !! there means that extra must be present.
     */
    private var imgList :List<PhotoEntity> = ArrayList()
    private var imgShowListAdapter : ImgShowAdapter? = null
    /**
     * One full-size ImageView per photo, built once in findView and reused by the pager.
     */
    private val imgViewList :MutableList<ImageView> = ArrayList()
    private var adapter :MyPagerViewAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_img_show)
        this.imgList = intent.getParcelableArrayListExtra<PhotoEntity>("IMG_KEY")!!
        this.findView()
        this.register()
    }

    private fun findView(){
        val layoutManager = GridLayoutManager(this, 4)
        imgshow_list.layoutManager = layoutManager

        imgShowListAdapter = ImgShowAdapter(R.layout.item_img_list, imgList, this, width)
        imgShowListAdapter!!.setOnItemClickListener(object : ImgShowAdapter.OnItemClickListener {
            override fun onItemClick(view: View, postion: Int) {
                imgshow_list.visibility = View.GONE
                imgshow_rel.visibility = View.VISIBLE
                imgshow_viewpager.currentItem = postion
                // The counter is 1-based, so position 2 in a list of 5 shows 3/5.
                imgshow_txt.text = (postion + 1).toString() + "/" + imgList.size
            }
        })
        imgshow_list.adapter = imgShowListAdapter

        // With no photos, neither the pager adapter nor the counter is set, and only the empty
        // grid shows.
        if (imgList.size > 0) {
            for (i in imgList.indices) {
                val imageView = ImageView(this)
                val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                imageView.layoutParams = layoutParams
                imgViewList.add(imageView)
            }
            adapter = MyPagerViewAdapter(imgList, imgViewList, this, imgshow_list, imgshow_rel)
            imgshow_viewpager.adapter = adapter
            imgshow_viewpager.currentItem = 0
            imgshow_txt.text = "1/" + imgList.size
        }
    }

    private fun register(){
        SchemeUtil.setOnClick(imgshow_back) {
            finish()
        }
        imgshow_viewpager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps the counter in step when the user swipes between pages.
            override fun onPageSelected(position: Int) {
                imgshow_txt.text = (position + 1).toString() + "/" + imgList.size
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }


    /**
     * The pages are the prebuilt ImageViews. The grid and the pager container are passed in so
     * that a tap on a page can switch the screen back to the grid.
     */
    class MyPagerViewAdapter (private val mList:List<PhotoEntity>,
                              private val mListView:List<ImageView>,
                              private val mContext:Context,
                              private val recyclerView :RecyclerView,
                              private val relativeLayout: RelativeLayout) : androidx.viewpager.widget.PagerAdapter(){
        override fun getCount(): Int {
            // The page count follows the ImageView list, which findView builds with one entry per
            // photo.
            return mListView.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the view itself as the page key, so the match test is
            // reference identity.
            return view === obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The image is loaded again each time the page is instantiated, because destroyItem
            // only detaches the view.
            ImageLoad.LoadImage(mContext, mList[position].url, mListView[position])
            mListView[position].setOnClickListener {
                recyclerView.visibility = View.VISIBLE
                relativeLayout.visibility = View.GONE
            }
            container.addView(mListView[position])
            return mListView[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The ImageView stays in mListView, so a later instantiateItem can add the same view
            // back.
            container.removeView(mListView[position])
        }
    }
}
