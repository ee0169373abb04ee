package br.com.norleno.login.presentation.loginV2.cpf.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import br.com.norleno.login.R
import br.com.norleno.login.databinding.ActivityLoginCpfV2Binding
import br.com.norleno.login.presentation.base.BaseActivity

class LoginCpfActivityV2 : BaseActivity(){

    private lateinit var binding: ActivityLoginCpfV2Binding
    private lateinit var navigationController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginCpfV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // onSupportNavigateUp reads this lateinit field, so it must be set here in onCreate before
        // any up navigation.
        // The FragmentContainerView's NavHostFragment has no view yet in onCreate, so its
        // controller is taken from the fragment itself.
        navigationController =
            (supportFragmentManager.findFragmentById(R.id.loginCpfNavHostFragment) as NavHostFragment).navController

    }

    /**
     * Up moves back within the nav graph and returns false when the graph has nowhere up to go.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navigationController.navigateUp()
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, LoginCpfActivityV2::class.java))
        }

        /**
         * The intent carries no extras, so the CPF flow always starts from its first screen.
         */
        fun start(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.context, LoginCpfActivityV2::class.java))
        }
    }

}
